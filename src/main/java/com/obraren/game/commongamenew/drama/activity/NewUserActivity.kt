package com.obraren.game.commongamenew.drama.activity

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.BarUtils
import com.polestar.core.adcore.core.d
import com.polestar.core.base.services.function.FunctionInnerBuy
import com.polestar.core.base.services.function.common.CallBackErrorListener
import com.polestar.core.base.services.function.common.CallBackListener
import com.polestar.core.base.services.function.common.CommonResp
import com.branevan.relaxbaseui.base.BaseActivity
import com.branevan.relaxbaseui.base.BaseDialog
import com.obraren.game.commongamenew.R
import com.obraren.game.commongamenew.StringDecoder
import com.obraren.game.commongamenew.databinding.ActivityNewUserBinding
import com.obraren.game.commongamenew.drama.DramaNavigator
import com.obraren.game.commongamenew.drama.HomeDataModel
import com.obraren.game.commongamenew.drama.StatisticsHelper
import com.obraren.game.commongamenew.drama.bean.InnerBuyProductData
import com.obraren.game.commongamenew.drama.dialog.PurchaseTipsDialog
import com.obraren.game.commongamenew.drama.widget.ColorClickableSpan
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AdDispatcher

class NewUserActivity : BaseActivity<ActivityNewUserBinding>(R.layout.activity_new_user) {

    private val appScope = CoroutineScope(Dispatchers.Main)
    private val viewModel by lazy { getActivityScopeViewModel(HomeDataModel::class.java) }
    private var mJobCloseCountDown: Job? = null
    private var mUnlockBtnAnim: ValueAnimator? = null
    private var mProduct: InnerBuyProductData.Product? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        hideVirtualButton()
        super.onCreate(savedInstanceState)
    }

    private fun handleInnerBuy() {
        mProduct?.let {
            val payType = it.payType
            // 函数内购订单配置类
            val orderConfig = FunctionInnerBuy.OrderConfig()
            orderConfig.setCommodityID(it.commodityId)
            orderConfig.setCommodityNum(1)
            d.d0().orderWithCommodity(this, payType, orderConfig,
                CallBackListener { orderResult: FunctionInnerBuy.OrderResult? ->
                    // 函数内购订单支付成功
                    val data = Intent()
                    data.putExtra(StringDecoder.decode(""), StringDecoder.decode(""))
                    setResult(Activity.RESULT_OK, data)
                    finish()
                }, CallBackErrorListener { resp: CommonResp? ->
                    // 函数内购订单支付失败，不做处理
                })
        }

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

    private val isRunning: Boolean
        get() = !this.isDestroyed && !this.isFinishing

    private fun onCloseClick() {
        StatisticsHelper.trackClick(StringDecoder.decode(""), StringDecoder.decode(""))
        // 点击关闭
        setResult(RESULT_CANCELED)
        finish()
    }

    private fun onUnlockClick() {
        StatisticsHelper.trackClick(StringDecoder.decode(""), StringDecoder.decode(""))
        AdDispatcher.show(
            this,
            StringDecoder.decode(""),
            object : AdDispatcher.Listener() {
                override fun onSuccess(ecpm: Int?) {
                    val data = Intent()
                    data.putExtra(StringDecoder.decode(""), StringDecoder.decode(""))
                    setResult(RESULT_OK, data)
                    finish()
                }

                override fun onClose() {
                    setResult(RESULT_CANCELED)
                    finish()
                }
            })
    }

    private fun onPurchaseClick() {
        StatisticsHelper.trackClick(StringDecoder.decode(""), StringDecoder.decode(""))
        if (binding.checkbox.isChecked) {
            handleInnerBuy()
        } else {
            showPurchaseTipsDialog()
        }
    }

    private fun showPurchaseTipsDialog() {
        val dialog = PurchaseTipsDialog(this)
        dialog.setCommonBtnClickListener(object : BaseDialog.CommonBtnClickListener {
            override fun onConfirmClick() {
                super.onConfirmClick()
                handleInnerBuy()
            }
        })
        dialog.show()
    }

    private fun startUnlockBtnAnim() {
        mUnlockBtnAnim = ValueAnimator.ofFloat(1f, 1.2f)
        mUnlockBtnAnim?.apply {
            interpolator = LinearInterpolator()
            setDuration(1_000L)
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            addUpdateListener { animator ->
                val scale = animator.animatedValue as Float
                if (mProduct != null) {
                    binding.btnPurchaseGroup.scaleX = scale
                    binding.btnPurchaseGroup.scaleY = scale
                } else {
                    binding.btnUnlockNormal.scaleX = scale
                    binding.btnUnlockNormal.scaleY = scale
                }
            }
            start()
        }
    }

    private fun stopUnlockBtnAnim() {
        mUnlockBtnAnim?.removeAllUpdateListeners()
        mUnlockBtnAnim?.removeAllListeners()
        mUnlockBtnAnim?.cancel()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.lottieDrama.playAnimation()
        mJobCloseCountDown = appScope.launch {
            delay(5_000)
            if (!isRunning) return@launch
            if (mProduct != null) {
                binding.btnClosePurchase.visibility = View.VISIBLE
            } else {
                binding.btnCloseNormal.visibility = View.VISIBLE
            }
        }
        binding.tvPrivacy.movementMethod = LinkMovementMethod.getInstance()
        val spanStr =
            SpannableString(StringDecoder.decode("otLnqPHon/r1gvaG2+LW3ujVhMH7mv3ZneDx1onXu4L+i+rOmdzUkPjhvKO+mdO8o9L9pODqnO/1j9OQ1/fc3unAhMH6"))
        val linkColor = resources.getColor(R.color.link_text)
        spanStr.setSpan(object : ColorClickableSpan(linkColor) {
            override fun onClick(widget: View) {
                DramaNavigator.openPrivacy(this@NewUserActivity)
            }
        }, 6, 14, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spanStr.setSpan(object : ColorClickableSpan(linkColor) {
            override fun onClick(widget: View) {
                DramaNavigator.openTerms(this@NewUserActivity)
            }
        }, 15, 23, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.tvPrivacy.text = spanStr


        binding.btnCloseNormal.setOnClickListener { onCloseClick() }
        binding.btnClosePurchase.setOnClickListener { onCloseClick() }
        binding.btnUnlockNormal.setOnClickListener { onUnlockClick() }
        binding.btnUnlockPurchase.setOnClickListener { onUnlockClick() }
        binding.btnPurchase.setOnClickListener { onPurchaseClick() }

        viewModel.mInnerBuyProductResult.observe(this, Observer { productInfo: InnerBuyProductData.Product? ->
            mProduct = productInfo
            if (productInfo != null) {
                binding.viewPurchase.visibility = View.VISIBLE
                binding.btnPurchase.text = productInfo.firstPrice + StringDecoder.decode("")
            } else {
                binding.viewNormal.visibility = View.VISIBLE
            }
            startUnlockBtnAnim()
        })
        viewModel.requestInnerBuyProductList()

        StatisticsHelper.trackPageView(StringDecoder.decode(""))
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.lottieDrama.cancelAnimation()
        stopUnlockBtnAnim()
    }

}
