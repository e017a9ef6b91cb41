/*
 * Shows episodes as item_drama_part rows: the number, a selected state for the playing episode and
 * a lock icon while the episode is locked.
 */
package com.obraren.game.commongamenew.drama.adapter

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obraren.game.commongamenew.R
import com.obraren.game.commongamenew.drama.bean.PartBean

class PartListAdapter(list: List<PartBean>) : BaseQuickAdapter<PartBean, BaseViewHolder>(R.layout.item_drama_part, list) {
    /**
     * 0 matches no episode until set; setPlayingPart only stores the number, so rows change on
     * their next bind, after the adapter is notified.
     */
    private var playingPart = 0

    fun setPlayingPart(num: Int) {
        playingPart = num
    }

    override fun convert(holder: BaseViewHolder, item: PartBean) {
        val title = holder.getView<TextView>(android.R.id.text1)
        title.text = item.num.toString()
        // With playingPart 3, only the row with num 3 is selected.
        title.isSelected = item.num == playingPart
        holder.getView<View>(R.id.iv_lock).isVisible = !item.isUnLock
    }
}
