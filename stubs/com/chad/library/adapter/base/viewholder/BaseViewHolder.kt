// Replacement for BaseRecyclerViewAdapterHelper's BaseViewHolder (not served).
package com.chad.library.adapter.base.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Unlike the library, found views are not cached.
     */
    fun <T : View> getView(viewId: Int): T = itemView.findViewById(viewId)
}
