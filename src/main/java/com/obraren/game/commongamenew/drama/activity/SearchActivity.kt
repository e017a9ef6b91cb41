/*
 * Shows activity_search through BaseActivity and adds no behaviour of its own.
 */
package com.obraren.game.commongamenew.drama.activity

import android.os.Bundle
import com.branevan.relaxbaseui.base.BaseActivity
import com.obraren.game.commongamenew.R
import com.obraren.game.commongamenew.databinding.ActivitySearchBinding

class SearchActivity : BaseActivity<ActivitySearchBinding>(R.layout.activity_search) {
    override fun initView(savedInstanceState: Bundle?) {}
}
