// Stands in for BRV's com.drake.brv.BindingAdapter: a RecyclerView adapter whose rows take their layout from the model's type.
package com.drake.brv

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {
    private var models: List<Any?> = emptyList()

    /** typePool: model class -> block giving the row layout (receiver: the model, argument: the position). */
    val t: MutableMap<Class<*>, Any.(Int) -> Int> = LinkedHashMap()

    /** interfacePool: like [t] for interfaces, matched by instance; the caller creates it on first use. */
    var u: MutableMap<Class<*>, Any.(Int) -> Int>? = null

    /** onBind block, run on every bound row. */
    var q: (BindingViewHolder.() -> Unit)? = null

    /** clickListeners: view id -> (its own block, or null for [r]; fast-click flag, unused here). */
    val v: MutableMap<Int, Pair<(BindingViewHolder.(Int) -> Unit)?, Boolean>> = LinkedHashMap()

    /** onClick block for the ids in [v] without a block of their own; gets the clicked view's id. */
    var r: (BindingViewHolder.(Int) -> Unit)? = null

    /** Sets the models (BRV `models = list`) and re-renders the rows. */
    fun g(list: List<Any?>?) {
        models = list ?: emptyList()
        notifyDataSetChanged()
    }

    override fun getItemCount() = models.size

    override fun getItemViewType(position: Int): Int {
        val model = models[position]!!
        val type = t[model.javaClass] ?: u?.entries?.firstOrNull { it.key.isInstance(model) }?.value
            ?: error("No layout registered for ${model.javaClass.name}")
        return type(model, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false), this)

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.model = models[position]
        q?.invoke(holder)
    }

    class BindingViewHolder(itemView: View, adapter: BindingAdapter) : RecyclerView.ViewHolder(itemView) {
        internal var model: Any? = null

        init {
            for (entry in adapter.v) {
                itemView.findViewById<View>(entry.key)?.setOnClickListener { a(entry, adapter, this, it) }
            }
        }

        @Suppress("UNCHECKED_CAST")
        fun <T> getModel(): T = model as T

        companion object {
            /** Click dispatch of a [v] entry: its own block, else the adapter's [r], with the view id. */
            @Suppress("UNCHECKED_CAST")
            @JvmStatic
            fun a(entry: Map.Entry<*, *>, adapter: BindingAdapter, holder: BindingViewHolder, view: View) {
                val block = (entry.value as Pair<*, *>).first as (BindingViewHolder.(Int) -> Unit)? ?: adapter.r
                block?.invoke(holder, view.id)
            }

            /** Long-click dispatch of an (id -> (block, flag)) entry: runs its block with the view id. */
            @Suppress("UNCHECKED_CAST")
            @JvmStatic
            fun b(entry: Map.Entry<*, *>, adapter: BindingAdapter, holder: BindingViewHolder, view: View) {
                ((entry.value as Pair<*, *>).first as (BindingViewHolder.(Int) -> Unit)?)?.invoke(holder, view.id)
            }
        }
    }
}
