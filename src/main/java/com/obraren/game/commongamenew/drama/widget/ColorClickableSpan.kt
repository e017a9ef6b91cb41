package com.obraren.game.commongamenew.drama.widget

import android.text.TextPaint
import android.text.style.ClickableSpan

/** A link drawn in the given colour. */
abstract class ColorClickableSpan(private val color: Int) : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // Set after super, which applies the link colour and underline; the underline stays.
        ds.color = color
    }
}
