/*
 * Shows a purchase-tips dialog whose content text contains two tappable, link-coloured ranges.
 * Tapping the first range opens DramaLinkNavigator's first link, tapping the second opens its
 * second link, and each tap is also passed to the Sensors click tracker.
 */
package com.obraren.game.commongamenew.drama.dialog

import android.app.Activity
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import com.branevan.relaxbaseui.base.BaseDialog
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.obraren.game.commongamenew.R
import com.obraren.game.commongamenew.StringDecoder
import com.obraren.game.commongamenew.databinding.DialogPurchaseTipsBinding
import com.obraren.game.commongamenew.drama.DramaLinkNavigator
import com.obraren.game.commongamenew.drama.widget.ColorClickableSpan

/**
 * 购买提示弹窗
 */
class PurchaseTipsDialog(val activity: Activity) : BaseDialog<DialogPurchaseTipsBinding>(activity, R.layout.dialog_purchase_tips) {
    override fun initView() {
        // The TextView only passes touches to ClickableSpans when LinkMovementMethod is set, so
        // neither link would respond without this line.
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        val spanString = SpannableString(StringDecoder.decode("otLnqPHon/r1gvaG2+LW3ujVhMH7mv3ZneDx1onXu4L+i+rOmdzUkPjhvKO+mdO8o9L9pODqnO/1j9OQ1/fc3unAhMH6"))
        // Offsets 6 to 14 (end exclusive) cover eight characters of the text. These offsets are
        // fixed, so they must be changed whenever the text changes, and an end beyond the text's
        // length makes setSpan throw.
        spanString.setSpan(
            object : ColorClickableSpan(context.resources.getColor(R.color.link_text)) {
                @SensorsDataInstrumented
                override fun onClick(widget: View) {
                    DramaLinkNavigator.openFirstLink(context)
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget)
                }
            }, 6, 14, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Offsets 15 to 23 (end exclusive) leave character 14 unlinked between the two ranges.
        spanString.setSpan(
            object : ColorClickableSpan(context.resources.getColor(R.color.link_text)) {
                @SensorsDataInstrumented
                override fun onClick(widget: View) {
                    DramaLinkNavigator.openSecondLink(context)
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget)
                }
            }, 15, 23, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // The text is assigned only after both spans are attached.
        binding.tvContent.text = spanString
    }

}
