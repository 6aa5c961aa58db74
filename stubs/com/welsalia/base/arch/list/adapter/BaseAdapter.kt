// Stand-in for the maker's list adapter and view holder (com.welsalia.base.arch.list.adapter).
package com.welsalia.base.arch.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.listeners.DispatchClickListener

class BaseViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

/**
 * Rows of [layoutId], each bound to its item through variable [itemVariableId]. The row's click
 * listener goes into variable [clickVariableId]; a layout without that variable gets it on its root.
 * Clicks reach [onItemClickListener] as (row root, clicked view, item, position).
 */
open class BaseAdapter(
    private val layoutId: Int,
    private val itemVariableId: Int,
    private val clickVariableId: Int,
) : RecyclerView.Adapter<BaseViewHolder>() {

    fun interface OnItemClickListener {
        fun dispatch(itemView: View, view: View, item: Any?, position: Int)
    }

    fun interface OnItemLongClickListener {
        fun handle(itemView: View, view: View)
    }

    var onItemClickListener: OnItemClickListener? = null
    var onItemLongClickListener: OnItemLongClickListener? = null

    var items: List<Any?> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BaseViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = items[position]
        val click = DispatchClickListener(0, this, holder, item)
        holder.binding.setVariable(itemVariableId, item)
        if (!holder.binding.setVariable(clickVariableId, click)) holder.itemView.setOnClickListener(click)
        holder.binding.executePendingBindings()
    }
}
