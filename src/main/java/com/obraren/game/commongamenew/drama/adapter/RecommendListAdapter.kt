/*
 * Binds each drama's title into the text1 view of an item_drama row; nothing else from the drama
 * is shown.
 */
package com.obraren.game.commongamenew.drama.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obraren.game.commongamenew.R
import com.obraren.game.commongamenew.drama.bean.DramaBean

class RecommendListAdapter(list: List<DramaBean>) : BaseQuickAdapter<DramaBean, BaseViewHolder>(R.layout.item_drama, list) {
    override fun convert(holder: BaseViewHolder, item: DramaBean) {
        holder.getView<TextView>(android.R.id.text1).text = item.title
    }
}
