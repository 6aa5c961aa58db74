/*
 * Forwards a click to the adapter's item-click listener, if one is set, passing the clicked view
 * twice along with the captured item and the holder's position at click time.
 */
package app.listeners

import android.view.View

import com.welsalia.base.arch.list.adapter.BaseAdapter
import com.welsalia.base.arch.list.adapter.BaseViewHolder

class ItemClickListener(val adapter: BaseAdapter, val holder: BaseViewHolder, val item: Any?) :
    View.OnClickListener {

    override fun onClick(view: View) {
        adapter.onItemClickListener?.dispatch(view, view, item, holder.adapterPosition)
    }
}
