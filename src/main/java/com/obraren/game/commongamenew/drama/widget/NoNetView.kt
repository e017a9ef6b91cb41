/*
 * Inflates no_net_view_layout into itself and forwards taps on btn_retry to the listener set last.
 */
package com.obraren.game.commongamenew.drama.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.obraren.game.commongamenew.R

/** Shown when the page's data could not be loaded; its button retries. */
class NoNetView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * Null until setBtnClickListener is called; a tap before then does nothing.
     */
    private var listener: OnBtnClickListener? = null

    init {
        inflate(context, R.layout.no_net_view_layout, this)
        findViewById<View>(R.id.btn_retry).setOnClickListener { listener?.onBtnClick() }
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    fun setBtnClickListener(listener: OnBtnClickListener) {
        this.listener = listener
    }

    interface OnBtnClickListener {
        fun onBtnClick()
    }
}
