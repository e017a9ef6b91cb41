// Replacement for BaseRecyclerViewAdapterHelper's BaseQuickAdapter (not served): a RecyclerView adapter
// over a list that inflates one item layout, binds each item in convert and reports item clicks.
package com.chad.library.adapter.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseQuickAdapter<T, VH : BaseViewHolder>(private val layoutResId: Int, val data: List<T>) :
    RecyclerView.Adapter<VH>() {

    private var onItemClickListener: ((BaseQuickAdapter<T, VH>, View, Int) -> Unit)? = null

    protected abstract fun convert(holder: VH, item: T)

    fun setOnItemClickListener(listener: (adapter: BaseQuickAdapter<T, VH>, view: View, position: Int) -> Unit) {
        onItemClickListener = listener
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        // Always builds a plain BaseViewHolder and casts it to VH, unlike the library, which
        // creates the VH subclass by reflection.
        val holder = BaseViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)) as VH
        holder.itemView.setOnClickListener { view ->
            holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }
                ?.let { onItemClickListener?.invoke(this, view, it) }
        }
        return holder
    }

    override fun onBindViewHolder(holder: VH, position: Int) = convert(holder, data[position])

    override fun getItemCount() = data.size
}
