/*
 * Builds the new-user drama picker: initView turns the first three dramas (fewer if the list is
 * shorter) into RadioButtons in the rgDramas group. A tap reports the drama's position in dramas
 * through OnSelectListener.
 */
package com.obraren.game.commongamenew.drama.dialog

import android.content.Context
import android.widget.RadioButton
import com.branevan.relaxbaseui.base.BaseDialog
import com.obraren.game.commongamenew.R
import com.obraren.game.commongamenew.databinding.DialogNewUserBinding
import com.obraren.game.commongamenew.drama.bean.DramaBean

/** Offers the new user three dramas to choose from; the first is chosen until another is. */
class NewUserDialog(context: Context, private val dramas: List<DramaBean>, private val listener: OnSelectListener) :
    BaseDialog<DialogNewUserBinding>(context, R.layout.dialog_new_user) {

    override fun initView() {
        dramas.take(3).forEachIndexed { index, drama ->
            val button = RadioButton(context)
            button.text = drama.title
            // The listener gets an index, not the drama. In TheaterTest, tapping index 1 picks the
            // second recommended drama.
            button.setOnClickListener { listener.onSelected(index) }
            // Buttons join the group in list order, so child i is dramas[i]; TheaterTest finds
            // buttons with getChildAt(index) and relies on this.
            binding.rgDramas.addView(button)
        }
        (binding.rgDramas.getChildAt(0) as RadioButton).isChecked = true
    }

    /**
     * Called only on a tap. Checking the first button in code fires no click, so a caller that is
     * never called must assume index 0.
     */
    interface OnSelectListener {
        fun onSelected(index: Int)
    }
}
