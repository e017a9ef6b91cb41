/*
 * Inflates fragment_mine through BaseFragment's binding and adds no views, data or observers of
 * its own.
 */
package com.obraren.game.commongamenew.drama.fragment

import com.branevan.relaxbaseui.base.BaseFragment
import com.obraren.game.commongamenew.R
import com.obraren.game.commongamenew.databinding.FragmentMineBinding

class MineFragment : BaseFragment<FragmentMineBinding>(R.layout.fragment_mine) {
    override fun initView() {}

    override fun initData() {}
}
