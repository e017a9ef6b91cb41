package com.obraren.game.commongamenew.drama.fragment

import android.animation.Animator
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.sdk.dp.DPSdk
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.branevan.game.utils.util.DensityUtil
import com.branevan.relaxbaseui.base.BaseDialog
import com.branevan.relaxbaseui.base.BaseFragment
import com.obraren.game.commongamenew.R
import com.obraren.game.commongamenew.StringDecoder
import com.obraren.game.commongamenew.databinding.FragmentTheaterBinding
import com.obraren.game.commongamenew.drama.HistoryDataModel
import com.obraren.game.commongamenew.drama.HomeConfig
import com.obraren.game.commongamenew.drama.HomeDataModel
import com.obraren.game.commongamenew.drama.PageRouter
import com.obraren.game.commongamenew.drama.StatisticsHelper
import com.obraren.game.commongamenew.drama.VipManager
import com.obraren.game.commongamenew.drama.activity.DramaDetailsActivity
import com.obraren.game.commongamenew.drama.activity.SearchActivity
import com.obraren.game.commongamenew.drama.adapter.FragmentPageAdapter
import com.obraren.game.commongamenew.drama.adapter.RecommendListAdapter
import com.obraren.game.commongamenew.drama.bean.DramaBean
import com.obraren.game.commongamenew.drama.bean.HomeDataBean
import com.obraren.game.commongamenew.drama.dialog.AdLookSuccessDialog
import com.obraren.game.commongamenew.drama.dialog.NewUserDialog
import com.obraren.game.commongamenew.drama.widget.NoNetView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AdDispatcher
import unnamed.Logger

class TheaterFragment(val home: Boolean? = false) :
    BaseFragment<FragmentTheaterBinding>(R.layout.fragment_theater) {
    private val TAG = TheaterFragment::class.java.simpleName
    private var isInit = false

    companion object {
        const val REQUEST_CODE_NEW_USER_PAGE = 1000
        const val REQUEST_CODE_VIP_PAGE = 1002
        const val REQUEST_CODE_FIRST_VIP_PAGE = 1001
    }

    private val viewModel by lazy { getActivityScopeViewModel(HomeDataModel::class.java) }
    val viewHistoryModel by lazy { getActivityScopeViewModel(HistoryDataModel::class.java) }

    // 协程作用域，onDestroy 时取消
    private val appScope = CoroutineScope(Dispatchers.Main)

    // 界面相关
    private lateinit var mPageAdapter: FragmentStateAdapter
    private var mRecommendDramaList = mutableListOf<DramaBean>()
    private var mFragmentList = mutableListOf<Fragment>()
    private lateinit var mRecommendAdapter: RecommendListAdapter

    // 热搜词
    private var hotWord = ""

    private var mNewUserDialog: NewUserDialog? = null
    private var bVipBack = false

    private var bFirstIn = true

    override fun initView() {
        binding.searchBtn.setOnClickListener {
            // 跳转到搜索界面
            startActivity(Intent(requireContext(), SearchActivity::class.java))
            StatisticsHelper.trackClick(StringDecoder.decode(""), StringDecoder.decode(""))
        }
        binding.image1.setOnClickListener {
            // 开通会员
            if (!VipManager.isVip()) {
                PageRouter.startVipPage(this, REQUEST_CODE_VIP_PAGE, StringDecoder.decode(""))
            }
            StatisticsHelper.trackClick(
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
        }
        binding.ivVipBanner.setOnClickListener {
            PageRouter.startVipPage(this, REQUEST_CODE_VIP_PAGE, StringDecoder.decode(""))
            StatisticsHelper.trackClick(
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
        }
        binding.recommendList.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.HORIZONTAL, false
        )
        binding.recommendList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
            ) {
                val offset = DensityUtil.dp2px(requireContext(), 5)
                outRect.set(offset, 0, offset, 0)
            }
        })
        mRecommendAdapter = RecommendListAdapter(mRecommendDramaList)
        binding.recommendList.adapter = mRecommendAdapter
        mRecommendAdapter.setOnItemClickListener { _, _, position ->
            if (VipManager.isVip()) {
                // 已是会员，跳转
                val intent = Intent(requireContext(), DramaDetailsActivity::class.java)
                intent.putExtra(
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
                intent.putExtra(
                    StringDecoder.decode(""),
                    mRecommendDramaList[position].id
                )
                intent.putExtra(
                    StringDecoder.decode("NAESMxIX"),
                    mRecommendDramaList[position].source
                )
                intent.putExtra(
                    StringDecoder.decode("IxwGLBA="),
                    mRecommendDramaList[position]
                )
                startActivity(intent)
            } else {
                // 转到开通会员页面
                PageRouter.startVipPageForDrama(
                    this,
                    REQUEST_CODE_VIP_PAGE,
                    StringDecoder.decode(""),
                    mRecommendDramaList[position]
                )
            }
            StatisticsHelper.trackClickWithTitle(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                mRecommendDramaList[position].title
            )
        }
        // 展示信息流广告
        AdDispatcher.showFeedAd(
            requireActivity(),
            binding.feedAdContainer,
            StringDecoder.decode("")
        )
    }


    override fun initData() {
        appScope.launch {
            while (!DPSdk.isStartSuccess()) {
                delay(50L)
            }
            initAllData()
        }
        // 首页数据
        viewModel.mHomeDataResult.observe(this) {
            if (it != null) {
                // 展示热搜词
                startLoopHotWord()

                // 展示分类标签
                showClassifyLayout(it.typeList)

                // 展示推荐列表
                val recommendList = it.recommendList ?: mutableListOf()
                mRecommendDramaList.clear()
                mRecommendDramaList.addAll(recommendList)
                showRecommendLayout()
            } else {
                isInit = false
                binding.noNetView.isVisible = true
                binding.noNetView.setBtnClickListener(object : NoNetView.OnBtnClickListener {
                    override fun onBtnClick() {
                        binding.noNetView.isVisible = false
                        initAllData()
                    }
                })
            }
        }
        // 用户信息
        viewModel.mUserInfoResult.observe(this) {
            Logger.log(TAG, StringDecoder.decode(""))
            if (!isRunning()) {
                return@observe
            }
            if (it?.vip != null) {
                binding.image1.setImageResource(
                    if (VipManager.isVip()) R.mipmap.img_home_logo_vip else R.mipmap.img_home_logo_not_vip
                )
            }

            if (bFirstIn) {
                bFirstIn = false
                if (home == true) {
                    handleFirstIn()
                }
            }

            if (bVipBack) {
                // 不是会员才需要展示，是会员/开通了会员不需要展示
                if (!VipManager.isVip() && VipManager.isAdEnabled()) {
                    AdDispatcher.showAd(
                        requireActivity(),
                        StringDecoder.decode("")
                    )
                }
            }
            bVipBack = false
        }
    }

    private fun handleFirstIn() {
        if (HomeConfig.getFirstInType() == StringDecoder.decode("")) {
            // 检查是否开通会员
            if (!VipManager.isVip()) {
                // 没开通会员，跳转开通会员页面
                PageRouter.startVipPage(
                    this,
                    REQUEST_CODE_FIRST_VIP_PAGE,
                    StringDecoder.decode("")
                )
            } else {
                // 开通了会员，请求推荐数据
                if (HomeConfig.isShowNewUser()) {
                    viewModel.requestRecommendData()
                    observeRecommend()
                }
            }
        } else if (HomeConfig.getFirstInType() == StringDecoder.decode("")) {
            // 检查是否展示
            if (HomeConfig.isShowNewUser()) {
                PageRouter.startNewUserPage(this, REQUEST_CODE_NEW_USER_PAGE)
                HomeConfig.setShowNewUser(false)
            } else {
                // 检查是否开通会员
                if (!VipManager.isVip()) {
                    // 没开通会员，跳转开通会员页面
                    PageRouter.startVipPage(
                        this,
                        REQUEST_CODE_FIRST_VIP_PAGE,
                        StringDecoder.decode("")
                    )
                }
            }
        } else {
            // 检查是否开通会员
            if (!VipManager.isVip()) {
                // 没开通会员，跳转开通会员页面
                PageRouter.startVipPage(
                    this,
                    REQUEST_CODE_FIRST_VIP_PAGE,
                    StringDecoder.decode("")
                )
            }
        }
        if (VipManager.isVip()) {
            // 是会员，展示广告
            AdDispatcher.showAd(
                requireActivity(),
                StringDecoder.decode("")
            )
        }
    }

    private fun observeRecommend() {
        viewModel.mRecommendResult.observe(this) {
            if (!VipManager.isVip()) {
                if (!it.isNullOrEmpty()) {
                    // 展示新人提示弹窗
                    showNewUserDialog(it)
                }
            }
            viewModel.requestFineRecommendData()
        }
    }

    private fun showNewUserDialog(dramaList: List<DramaBean>) {
        var selectedIndex = 0
        mNewUserDialog = NewUserDialog(requireContext(), dramaList,
            object : NewUserDialog.OnSelectListener {
                override fun onSelected(index: Int) {
                    selectedIndex = index
                }
            })
        // 设置弹窗按钮点击监听事件
        mNewUserDialog?.setCommonBtnClickListener(object : BaseDialog.OnCommonBtnClickListener {
            override fun onPositiveClick() {
                StatisticsHelper.trackClick(
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
                if (!isRunning()) {
                    return
                }
                AdDispatcher.showRewardAd(
                    requireActivity(),
                    StringDecoder.decode(""),
                    object : AdDispatcher.Callback {
                        override fun onSuccess(ecpm: Int?) {
                            if (!isRunning()) {
                                return
                            }
                            val dialog =
                                AdLookSuccessDialog.create(requireContext())
                            dialog?.setCommonBtnClickListener(object :
                                BaseDialog.OnCommonBtnClickListener {
                                override fun dismiss() {
                                    val defaultUnlockNum0 =
                                        if (dramaList[0].source == StringDecoder.decode("")) HomeConfig.getSourceStrategy()?.defaultUnlockNum
                                            ?: 7 else HomeConfig.getOtherStrategy()?.defaultUnlockNum
                                            ?: 7
                                    val defaultUnlockNum1 =
                                        if (dramaList.getOrNull(1)?.source == StringDecoder.decode("")) HomeConfig.getSourceStrategy()?.defaultUnlockNum
                                            ?: 7 else HomeConfig.getOtherStrategy()?.defaultUnlockNum
                                            ?: 7
                                    val defaultUnlockNum2 =
                                        if (dramaList.getOrNull(2)?.source == StringDecoder.decode("")) HomeConfig.getSourceStrategy()?.defaultUnlockNum
                                            ?: 7 else HomeConfig.getOtherStrategy()?.defaultUnlockNum
                                            ?: 7
                                    viewHistoryModel.postUnlockDrama(
                                        dramaList[0].id,
                                        dramaList[0].source, listOf(
                                            defaultUnlockNum0
                                        )
                                    )
                                    if (dramaList.size > 1) viewHistoryModel.postUnlockDrama(
                                        dramaList[1].id,
                                        dramaList[1].source,
                                        listOf(defaultUnlockNum1)
                                    )
                                    if (dramaList.size > 2) viewHistoryModel.postUnlockDrama(
                                        dramaList[2].id,
                                        dramaList[2].source,
                                        listOf(defaultUnlockNum2)
                                    )
                                    viewHistoryModel.mUnlockResult.observe(this@TheaterFragment) {
                                        if (it?.data != null && it.data.id == dramaList[selectedIndex].id) {
                                            val intent = Intent(
                                                requireContext(),
                                                DramaDetailsActivity::class.java
                                            )
                                            intent.putExtra(
                                                StringDecoder.decode(""),
                                                StringDecoder.decode("")
                                            )
                                            intent.putExtra(
                                                StringDecoder.decode(""),
                                                dramaList[selectedIndex].id
                                            )
                                            intent.putExtra(
                                                StringDecoder.decode("NAESMxIX"),
                                                dramaList[selectedIndex].source
                                            )
                                            intent.putExtra(
                                                StringDecoder.decode("IxwGLBA="),
                                                dramaList[selectedIndex]
                                            )
                                            startActivity(intent)
                                        } else if (it == null) {
                                            ToastUtils.showShort(StringDecoder.decode(""))
                                        }
                                    }
                                }
                            })
                        }

                        override fun onFailure() {
                        }

                    })
            }

            override fun onNegativeClick() {
                super.onNegativeClick()
                StatisticsHelper.trackClick(
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
                if (!isRunning()) {
                    return
                }
                if (VipManager.isAdEnabled()) {
                    AdDispatcher.showAd(
                        requireActivity(),
                        StringDecoder.decode("")
                    )
                }
            }
        })
        mNewUserDialog?.show()
    }

    private fun initAllData() {
        if (isInit) {
            return
        }
        isInit = true
        if (viewModel.mHomeDataResult.value == null) {
            viewModel.requestHomeData()
        }
    }

    private fun showClassifyLayout(typeList: List<HomeDataBean.Type>) {
        mFragmentList.clear()
        for (i in typeList.indices) {
            val fragment = TheaterListFragment(typeList[i].list, typeList[i].type)
            mFragmentList.add(fragment)
        }
        mPageAdapter = FragmentPageAdapter(this, mFragmentList)
        binding.vpDrama.adapter = mPageAdapter
        binding.vpDrama.offscreenPageLimit = 3
        binding.vpDrama.isUserInputEnabled = true
        TabLayoutMediator(
            binding.topTab, binding.vpDrama, true, true
        ) { tab, position ->
            // 设置自定义的 Tab 视图
            val inflater: LayoutInflater = LayoutInflater.from(requireContext())
            tab.customView = inflater.inflate(R.layout.item_drama_top_tab, null)
            val title = tab.customView?.findViewById<TextView>(android.R.id.text1)
            val image = tab.customView?.findViewById<ImageView>(android.R.id.icon1)
            title?.setTextColor(resources.getColor(R.color.top_tab_text))
            title?.textSize = if (position == 0) 20f else 16f
            title?.typeface =
                if (position == 0) Typeface.defaultFromStyle(Typeface.BOLD) else Typeface.defaultFromStyle(
                    Typeface.NORMAL
                )
            image?.isVisible = position == 0
            tab.text = typeList[position].type
            if (title != null && typeList[position].type == StringDecoder.decode("")) {
                title.text = ""
                title.setBackgroundResource(R.mipmap.img_home_vip_tab_unselect)
            }
        }.attach()
        binding.topTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    val position: Int = tab.position
                    val title = tab.customView?.findViewById<TextView>(android.R.id.text1)
                    val image = tab.customView?.findViewById<ImageView>(android.R.id.icon1)
                    val line = tab.customView?.findViewById<View>(R.id.top_line)
                    image?.isVisible = true
                    title?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    title?.textSize = 20f
                    line?.isVisible = true
                    if (title != null && typeList[position].type == StringDecoder.decode("")) {
                        line?.isVisible = false
                        title.setBackgroundResource(R.mipmap.img_home_vip_tab_select)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    val position: Int = tab.position
                    val title = tab.customView?.findViewById<TextView>(android.R.id.text1)
                    val image = tab.customView?.findViewById<ImageView>(android.R.id.icon1)
                    image?.isVisible = false
                    title?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    title?.textSize = 17f
                    if (title != null && typeList[position].type == StringDecoder.decode("")) {
                        title.setBackgroundResource(R.mipmap.img_home_vip_tab_unselect)
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
    }

    private fun showRecommendLayout() {
        mRecommendAdapter.notifyDataSetChanged()
    }


    private fun startLoopHotWord() {
        hotWord = HomeConfig.getHotWords().toString()
        appScope.launch {
            var index = 0
            while (true) {
                if (index >= HomeConfig.getHotWords().size) {
                    index = 0
                }
                if (HomeConfig.getHotWords().isNotEmpty()) binding.searchBtn.text = HomeConfig.getHotWords()[index]
                index++
                delay(5 * 1000L)
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        StatisticsHelper.trackPageView(StringDecoder.decode(""))
    }

    override fun onResume() {
        super.onResume()
        Logger.log(TAG, StringDecoder.decode(""))
    }

    override fun onDestroy() {
        super.onDestroy()
        appScope.cancel()

        binding.lottieDiamond.cancelAnimation()
    }

    fun isRunning(): Boolean {
        // 当前 Fragment 已被销毁或不存在
        return !(this.isDetached || this.activity == null || this.requireActivity()
            .isDestroyed || this.requireActivity().isFinishing)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE_NEW_USER_PAGE -> {
                // 新人页面回调
                if (resultCode == Activity.RESULT_OK) {
                    if (data?.getStringExtra(StringDecoder.decode("")) == StringDecoder.decode(
                            ""
                        )
                    ) {
                        // 播放动画
                        playFrameInAnim()
                    }
                }
            }

            REQUEST_CODE_FIRST_VIP_PAGE -> {
                if (HomeConfig.isShowNewUser() && HomeConfig.getFirstInType() == StringDecoder.decode("")) {
                    viewModel.requestRecommendData()
                    observeRecommend()
                } else {
                    bVipBack = true
                }
            }

            REQUEST_CODE_VIP_PAGE -> {
                bVipBack = true
            }
        }
    }

    private fun playFrameInAnim() {
        binding.viewFrameIn.isVisible = true
        binding.lottieFrameIn.playAnimation()
        binding.lottieFrameIn.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                stopFrameInAnim()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
    }

    private fun stopFrameInAnim() {
        binding.lottieFrameIn.cancelAnimation()
        binding.lottieFrameIn.removeAllAnimatorListeners()
        binding.viewFrameIn.isVisible = false
    }
}
