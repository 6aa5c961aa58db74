// Stands in for BRV's com.drake.brv.BindingAdapter: a RecyclerView adapter whose rows take their layout from the model's type.
package com.drake.brv

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {
    private var models: List<Any?> = emptyList()

    /** Model class -> block giving the row layout (receiver: the model, argument: the position). */
    val typePool: MutableMap<Class<*>, Any.(Int) -> Int> = LinkedHashMap()

    /** Like [typePool] for interfaces, matched by instance; the caller creates it on first use. */
    var interfacePool: MutableMap<Class<*>, Any.(Int) -> Int>? = null

    /** Run on every bound row. */
    var onBind: (BindingViewHolder.() -> Unit)? = null

    /** View id -> (its own block, or null for [onClick]; fast-click flag, unused here). */
    val clickListeners: MutableMap<Int, Pair<(BindingViewHolder.(Int) -> Unit)?, Boolean>> = LinkedHashMap()

    /** Block for the ids in [clickListeners] without a block of their own; gets the clicked view's id. */
    var onClick: (BindingViewHolder.(Int) -> Unit)? = null

    /** Sets the models and re-renders the rows. */
    fun setModels(list: List<Any?>?) {
        models = list ?: emptyList()
        notifyDataSetChanged()
    }

    override fun getItemCount() = models.size

    override fun getItemViewType(position: Int): Int {
        val model = models[position]!!
        val type = typePool[model.javaClass] ?: interfacePool?.entries?.firstOrNull { it.key.isInstance(model) }?.value
            ?: error("No layout registered for ${model.javaClass.name}")
        return type(model, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false), this)

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.model = models[position]
        onBind?.invoke(holder)
    }

    class BindingViewHolder(itemView: View, adapter: BindingAdapter) : RecyclerView.ViewHolder(itemView) {
        internal var model: Any? = null

        init {
            // This holder wires only clickListeners, and nothing in this stub registers long
            // clicks, so dispatchLongClick runs only when called directly; BRV's own holder also
            // attaches the adapter's long-click listeners.
            for (entry in adapter.clickListeners) {
                itemView.findViewById<View>(entry.key)?.setOnClickListener { dispatchClick(entry, adapter, this, it) }
            }
        }

        @Suppress("UNCHECKED_CAST")
        fun <T> getModel(): T = model as T

        companion object {
            /** Click dispatch of a [clickListeners] entry: its own block, else the adapter's [onClick], with the view id. */
            @Suppress("UNCHECKED_CAST")
            @JvmStatic
            fun dispatchClick(entry: Map.Entry<*, *>, adapter: BindingAdapter, holder: BindingViewHolder, view: View) {
                val block = (entry.value as Pair<*, *>).first as (BindingViewHolder.(Int) -> Unit)? ?: adapter.onClick
                block?.invoke(holder, view.id)
            }

            /** Long-click dispatch of an (id -> (block, flag)) entry: runs its block with the view id. */
            @Suppress("UNCHECKED_CAST")
            @JvmStatic
            fun dispatchLongClick(entry: Map.Entry<*, *>, adapter: BindingAdapter, holder: BindingViewHolder, view: View) {
                ((entry.value as Pair<*, *>).first as (BindingViewHolder.(Int) -> Unit)?)?.invoke(holder, view.id)
            }
        }
    }
}
