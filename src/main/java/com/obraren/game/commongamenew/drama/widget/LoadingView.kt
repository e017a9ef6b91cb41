/*
 * A FrameLayout that inflates load_view_layout into itself and keeps its lottie_loading view.
 * startAnim and stopAnim play and cancel that animation; showing and hiding the view is left to
 * the caller.
 */
package com.obraren.game.commongamenew.drama.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.airbnb.lottie.LottieAnimationView
import com.obraren.game.commongamenew.R

class LoadingView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val lottie: LottieAnimationView

    init {
        inflate(context, R.layout.load_view_layout, this)
        // Construction fails unless the layout has lottie_loading as a LottieAnimationView.
        lottie = findViewById(R.id.lottie_loading)
    }

    fun startAnim() = lottie.playAnimation()

    fun stopAnim() = lottie.cancelAnimation()
}
