/*
 * onCreate inflates the layout, makes it the content, wires the three buttons and the dismiss
 * listener, then calls initView. The buttons are found by id, so a layout may lack any of them.
 * Both listeners live in fields read only when a click or dismiss happens, so they may be set
 * before or after show.
 */
package com.branevan.relaxbaseui.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.obraren.game.commongamenew.R

/** A dialog on a data-bound layout; its btn_confirm, btn_positive and btn_negative report to the listeners and close it. */
abstract class BaseDialog<VB : ViewDataBinding>(context: Context, private val layoutId: Int) : Dialog(context) {
    lateinit var binding: VB
    private var confirmListener: CommonBtnClickListener? = null
    private var btnListener: OnCommonBtnClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent; setContentView then places the root in the dialog's window.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false)
        setContentView(binding.root)
        onClick(R.id.btn_confirm) { confirmListener?.onConfirmClick() }
        onClick(R.id.btn_positive) { btnListener?.onPositiveClick() }
        onClick(R.id.btn_negative) { btnListener?.onNegativeClick() }
        // Runs on every dismiss, including the one after each button click, so a positive click
        // reaches an OnCommonBtnClickListener twice: onPositiveClick first, then dismiss.
        setOnDismissListener { btnListener?.dismiss() }
        initView()
    }

    private fun onClick(id: Int, action: () -> Unit) {
        // A null result, when the layout has no view with this id, leaves that button unwired
        // without error.
        binding.root.findViewById<View>(id)?.setOnClickListener {
            // The action runs before dismiss, so the listener sees the click before the dismiss
            // callback fires.
            action()
            dismiss()
        }
    }

    abstract fun initView()

    /**
     * Each overload keeps one listener of its type; calling it again replaces the earlier one.
     */
    fun setCommonBtnClickListener(listener: CommonBtnClickListener) {
        confirmListener = listener
    }

    fun setCommonBtnClickListener(listener: OnCommonBtnClickListener) {
        btnListener = listener
    }

    /**
     * Default bodies let callers override only the callbacks they need.
     */
    interface CommonBtnClickListener {
        fun onConfirmClick() {}
    }

    interface OnCommonBtnClickListener {
        fun onPositiveClick() {}
        fun onNegativeClick() {}
        fun dismiss() {}
    }
}
