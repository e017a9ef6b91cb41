package com.obraren.game.commongamenew.drama.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.BarUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.branevan.game.business.fragment.GameWebFragmentImp
import com.branevan.relaxbaseui.base.BaseFragment
import com.obraren.game.commongamenew.R
import com.obraren.game.commongamenew.databinding.FragmentMainBinding
import com.obraren.game.commongamenew.drama.HomeDataModel
import com.obraren.game.commongamenew.drama.adapter.FragmentPageAdapter
import com.obraren.game.commongamenew.drama.DramaTracer
import com.obraren.game.commongamenew.drama.DramaConfig
import com.obraren.game.commongamenew.StringDecoder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import unnamed.AdDispatcher

class MainFragment : BaseFragment<FragmentMainBinding>(R.layout.fragment_main) {
    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode("")
    }

    private var bHasInit = false

    //上次互动广告展示的时间
    private var mLastInteractionTime = 0L

    private var mFragmentList = mutableListOf<Fragment>()
    private var mTabNameList = listOf(
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode("")
    )
    private val viewModel: HomeDataModel by lazy {
        getActivityScopeViewModel(HomeDataModel::class.java)
    }
    private var bNeedJumpVip = true
    //vip过期倒计时
    private var mVipOutOfDateJob : Job? = null
    private val appScope = CoroutineScope(Dispatchers.Main)

    override fun initData() {
        viewModel.mTabSelectResult.observe(this) {
            binding.bottomTab.getTabAt(it)?.select()
        }
        viewModel.mShowLoadingResult.observe(this) {
            if (it) {
                if (binding.loadingView.visibility == View.GONE) {
                    binding.loadingView.visibility = View.VISIBLE
                    binding.loadingView.startAnim()
                }
            } else {
                binding.loadingView.visibility = View.GONE
                binding.loadingView.stopAnim()
            }
        }
        viewModel.mUserInfoResult.observe(this) {
            it?.vip
        }
        viewModel.mHomeDataResult.observe(this) {
            //等页面数据初始化完成后在显示页面
            initPage()
        }
        viewModel.requestHomeData()
    }

    override fun initView() {
        DramaTracer.trace(StringDecoder.decode(""))
        BarUtils.setStatusBarColor(
            requireActivity(),
            resources.getColor(R.color.transparent)
        )
        BarUtils.setStatusBarLightMode(requireActivity(), false)
        binding.bottomTab.setBackgroundColor(resources.getColor(R.color.bar_bg_dark))
        if (binding.loadingView.visibility == View.GONE) {
            binding.loadingView.visibility = View.VISIBLE
            binding.loadingView.startAnim()
        }
    }

    private fun initPage() {
        DramaTracer.trace(StringDecoder.decode(""))
        if (bHasInit) return
        bHasInit = true
        val index = if (!DramaConfig.isFlagA) 1 else 0
        mFragmentList.add(ChaseDramasFragment(DramaConfig.isFlagA))
        mFragmentList.add(TheaterFragment(!DramaConfig.isFlagA))
        if (DramaConfig.gameUrl.isNotBlank()) {
            val gameWebFragment = GameWebFragmentImp()
            val bundle = Bundle()
            bundle.putString(StringDecoder.decode("MhwL"), DramaConfig.gameUrl)
            gameWebFragment.arguments = bundle
            mFragmentList.add(gameWebFragment)
        } else {
            mFragmentList.add(VipFragment())
        }
        mFragmentList.add(MineFragment())
        val pageAdapter = FragmentPageAdapter(this, mFragmentList)
        binding.vpHome.adapter = pageAdapter
        binding.vpHome.isUserInputEnabled = false
        binding.vpHome.offscreenPageLimit = mFragmentList.size
        TabLayoutMediator(
            binding.bottomTab,
            binding.vpHome,
            true,
            false
        ) { tab, position ->
            val customView =
                LayoutInflater.from(requireContext())
                    .inflate(R.layout.item_drama_bottom_tab, null)
            tab.customView = customView
            //设置图片文字
            val ivVip = customView?.findViewById<ImageView>(R.id.iv_vip)
            val tv = customView?.findViewById<TextView>(android.R.id.text1)
            if (position == index) {
                tv?.setTextColor(resources.getColor(R.color.tab_text_selected))
            } else {
                tv?.setTextColor(resources.getColor(R.color.tab_text_unselected))
            }
            tv?.setTypeface(Typeface.defaultFromStyle(if (position == index) Typeface.BOLD else Typeface.NORMAL))
            tab.text = mTabNameList[position]
            ivVip?.visibility = if (position == 2) {
                View.VISIBLE
            } else
                View.GONE
            tv?.visibility = if (position == 2) {
                View.GONE
            } else
                View.VISIBLE

        }.attach()
        selectTab(index)
        binding.bottomTab.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    val curF = mFragmentList[tab.position]
                    //底部菜单背景色
                    if (tab.position == 0 || tab.position == 2) {
                        binding.bottomTab.setBackgroundColor(resources.getColor(R.color.bar_bg_dark))
                        BarUtils.setStatusBarLightMode(requireActivity(), false)
                    } else {
                        binding.bottomTab.setBackgroundColor(resources.getColor(R.color.bar_bg_light))
                        BarUtils.setStatusBarLightMode(requireActivity(), true)
                    }
                    //字体
                    val tvSelect = tab.customView?.findViewById<TextView>(android.R.id.text1)
                    tvSelect?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    //遍历所有tab去变色
                    for (i in mTabNameList.indices) {
                        val view =
                            binding.bottomTab.getTabAt(i)?.customView?.findViewById<TextView>(android.R.id.text1)
                        if (tab.position != 0 && tab.position != 2)
                            view?.setTextColor(resources.getColor(R.color.tab_text_plain))
                        else
                            view?.setTextColor(
                                if (i == tab.position)
                                    resources.getColor(R.color.tab_text_selected)
                                else resources.getColor(R.color.tab_text_unselected)
                            )
                    }
                    //图片
                    val ivVip = tab.customView?.findViewById<ImageView>(R.id.iv_vip)
                    ivVip?.setImageResource(R.mipmap.img_tab_vip_selected)
                    curF.onHiddenChanged(false)
                    if (!DramaConfig.isAdFree) {
                        //每个页面点了，都可能展示悬浮广告
                        showTabInteractionAd()
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    val curF = mFragmentList[tab.position]
                    //字体
                    val tvSelect = tab.customView?.findViewById<TextView>(android.R.id.text1)
                    tvSelect?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    val ivVip = tab.customView?.findViewById<ImageView>(R.id.iv_vip)
                    ivVip?.setImageResource(R.mipmap.img_tab_vip_unselect)
                    curF.onHiddenChanged(true)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    private fun selectTab(index: Int) {
        binding.bottomTab.getTabAt(index)?.select()
    }

    private fun showTabInteractionAd() {
        // 当前时间减去上次展示时间，插值大于配置的广告时间就触发
        if (DramaConfig.adIntervalMillis > 0 && System.currentTimeMillis() - mLastInteractionTime > DramaConfig.adIntervalMillis) {
            AdDispatcher.showAd(
                requireActivity(),
                StringDecoder.decode("")
            )
            mLastInteractionTime = System.currentTimeMillis()
        }
    }

    /**
     * 开启VIP结束倒计时
     */
    private fun startVipOutOfDateJob(delay: Long) {
        //小于0直接返回
        if (delay < 0) {
            return
        }
        mVipOutOfDateJob?.cancel()
        mVipOutOfDateJob = appScope.launch {
            //等待VIP到期执行
            delay(delay)
            //刷新用户信息
            viewModel.requestUserInfo()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mVipOutOfDateJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        viewModel.requestUserInfo()
        viewModel.requestFavoriteRecordsData()
    }
}
