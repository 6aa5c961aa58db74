// Stand-in for the maker's list page (com.welsalia.base.arch.list: list fragment, list view model, createPageAdapter).
package com.welsalia.base.arch.list

import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.arch.LoadType
import com.welsalia.base.arch.list.adapter.BaseAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType

/** Rows of [layoutId] bound to their item through [itemVariableId], clicks through [clickVariableId]. */
fun createPageAdapter(layoutId: Int, itemVariableId: Int, clickVariableId: Int) =
    BaseAdapter(layoutId, itemVariableId, clickVariableId)

/** Loads its rows with [loadData] on [refresh] and publishes them in [rows]. */
abstract class BaseListViewModel<T>(app: Application) : BaseViewModel(app) {

    val rows = MutableLiveData<List<T?>>()

    abstract suspend fun loadData(): List<T?>?

    fun refresh() {
        execute { loadData() }.onSuccess { onDataLoaded(it, LoadType.REFRESH) }
    }

    open fun onDataLoaded(result: List<T?>?, loadType: LoadType) {
        rows.value = result.orEmpty()
    }
}

/** Shows the view model's rows in [getRecyclerView] through [getPageAdapter]. */
abstract class BaseListFragment<VB : ViewDataBinding, T, VM : BaseListViewModel<T>> : BaseVMFragment<VB, VM>() {

    abstract fun getRecyclerView(): RecyclerView

    abstract fun getPageAdapter(): BaseAdapter

    open fun getLoadMoreType() = LoadMoreType.NONE

    open fun onItemChildClick(itemView: View, view: View, item: T, position: Int) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = getPageAdapter()
        adapter.onItemClickListener = BaseAdapter.OnItemClickListener { itemView, clicked, item, position ->
            @Suppress("UNCHECKED_CAST")
            if (item != null && position >= 0) onItemChildClick(itemView, clicked, item as T, position)
        }
        getRecyclerView().layoutManager = LinearLayoutManager(requireContext())
        getRecyclerView().adapter = adapter
        viewModel.rows.observe(viewLifecycleOwner) { adapter.items = it }
    }
}
