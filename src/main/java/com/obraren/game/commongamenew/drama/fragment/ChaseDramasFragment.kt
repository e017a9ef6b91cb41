package com.obraren.game.commongamenew.drama.fragment

import com.branevan.relaxbaseui.base.BaseFragment
import com.obraren.game.commongamenew.R
import com.obraren.game.commongamenew.databinding.FragmentChaseDramasBinding

class ChaseDramasFragment(val home: Boolean) : BaseFragment<FragmentChaseDramasBinding>(R.layout.fragment_chase_dramas) {
    override fun initView() {}

    override fun initData() {}
}
