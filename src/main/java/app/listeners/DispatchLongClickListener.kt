/*
 * Routes a long click by type. Type 0 notifies the adapter's long-click listener and returns
 * false, so the event is not consumed. Any other type delegates to BindingAdapter and returns
 * true.
 */
package app.listeners

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.welsalia.base.arch.list.adapter.BaseAdapter
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.drake.brv.BindingAdapter

// Shared long-click listener; [type] selects which handler runs with the captured arguments.
class DispatchLongClickListener(
    val args1: Any?,
    val args2: Any?,
    val holder : RecyclerView.ViewHolder,
    val type: Int
) : View.OnLongClickListener {

    override fun onLongClick(v: View): Boolean {
        return when (type) {
            0 -> {
                val adapter = args1 as BaseAdapter
                val holder = this.holder as BaseViewHolder
                // The listener gets the long-pressed view as both of its arguments, and only when
                // one is set.
                adapter.onItemLongClickListener?.let { listener ->
                    holder.adapterPosition
                    listener.handle(v, v)
                }
                false
            }
            else -> {
                BindingAdapter.BindingViewHolder.dispatchLongClick(
                    args1 as Map.Entry<*, *>,
                    args2 as BindingAdapter,
                    holder as BindingAdapter.BindingViewHolder,
                    v
                )
                true
            }
        }
    }
}
