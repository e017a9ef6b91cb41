package com.obraren.game.commongamenew.drama.fragment

import com.branevan.relaxbaseui.base.BaseFragment
import com.obraren.game.commongamenew.R
import com.obraren.game.commongamenew.databinding.FragmentVipBinding

class VipFragment : BaseFragment<FragmentVipBinding>(R.layout.fragment_vip) {
    override fun initView() {}

    override fun initData() {}
}
