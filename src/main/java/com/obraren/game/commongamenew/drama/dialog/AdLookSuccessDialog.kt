/*
 * A BaseDialog on the dialog_ad_look_success layout with no setup of its own; any of the three
 * buttons its layout holds work as BaseDialog wires them.
 */
package com.obraren.game.commongamenew.drama.dialog

import android.content.Context
import com.branevan.relaxbaseui.base.BaseDialog
import com.obraren.game.commongamenew.R
import com.obraren.game.commongamenew.databinding.DialogAdLookSuccessBinding

class AdLookSuccessDialog(context: Context) : BaseDialog<DialogAdLookSuccessBinding>(context, R.layout.dialog_ad_look_success) {
    override fun initView() {}

    companion object {
        /** Shows the dialog. */
        fun create(context: Context) = AdLookSuccessDialog(context).apply { show() }
    }
}
