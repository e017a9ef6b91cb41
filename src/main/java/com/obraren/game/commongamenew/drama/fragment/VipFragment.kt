/*
 * Hosts a GameWebFragmentImp as a child in fragment_container and passes vip_page_url to it
 * through its arguments. VipPageTest checks that the child's WebView loads that url.
 */
package com.obraren.game.commongamenew.drama.fragment

import android.os.Bundle
import com.branevan.game.business.fragment.GameWebFragmentImp
import com.branevan.relaxbaseui.base.BaseFragment
import com.obraren.game.commongamenew.R
import com.obraren.game.commongamenew.StringDecoder
import com.obraren.game.commongamenew.databinding.FragmentVipBinding

/** The app's VIP page in a GameWebFragmentImp, as VipPageActivity shows it. */
class VipFragment : BaseFragment<FragmentVipBinding>(R.layout.fragment_vip) {
    /**
     * Each run adds a new child fragment. VipPageTest expects exactly one child under the VIP tab.
     */
    override fun initView() {
        val vipFragment = GameWebFragmentImp()
        val args = Bundle()
        args.putString(StringDecoder.decode("MhwL"), getString(R.string.vip_page_url))
        vipFragment.arguments = args
        // commitAllowingStateLoss lets the add go ahead even after the host's state is saved, at
        // the cost that the child may be missing after a restore.
        childFragmentManager.beginTransaction().add(R.id.fragment_container, vipFragment)
            .commitAllowingStateLoss()
    }

    override fun initData() {}
}
