package com.obraren.game.commongamenew.drama.activity

import android.os.Bundle
import com.blankj.utilcode.util.BarUtils
import com.branevan.game.business.fragment.GameWebFragment
import com.branevan.game.business.fragment.GameWebFragmentImp
import com.branevan.relaxbaseui.base.BaseActivity
import com.obraren.game.commongamenew.R
import com.obraren.game.commongamenew.StringDecoder
import com.obraren.game.commongamenew.databinding.ActivityVipPageBinding

class VipPageActivity : BaseActivity<ActivityVipPageBinding>(R.layout.activity_vip_page) {

    private lateinit var mGameFragment: GameWebFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        hideVirtualButton()
        super.onCreate(savedInstanceState)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            hideVirtualButton()
        }
    }

    private fun hideVirtualButton() {
        try {
            BarUtils.setNavBarVisibility(this, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        val extraValue = intent.getStringExtra(StringDecoder.decode("MhwL"))
        // 游戏fragment
        mGameFragment = GameWebFragmentImp()
        // 游戏fragment传递参数
        val args = Bundle()
        args.putString(StringDecoder.decode("MhwL"), extraValue)
        mGameFragment.arguments = args
        // 游戏界面显示
        supportFragmentManager.beginTransaction().add(R.id.fragment_container, mGameFragment)
            .commitAllowingStateLoss()
    }

    override fun onBackPressed() {
        if (!mGameFragment.onBackPressed()) {
            super.onBackPressed()
        }
    }

}
