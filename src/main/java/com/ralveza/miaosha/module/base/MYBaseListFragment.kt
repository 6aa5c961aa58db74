/*
 * Fixes the generic list page to the goods-list binding and requires view models built on
 * MYBaseListViewModel of the same row type.
 */
package com.ralveza.miaosha.module.base

import com.ralveza.miaosha.databinding.FragmentGoodsListBinding
import com.welsalia.base.arch.list.BaseListFragment

/**
 * Base of the app's list pages: the fragment_goods_list layout, rows in its recycler view.
 */
abstract class MYBaseListFragment<T, VM : MYBaseListViewModel<T>> :
    BaseListFragment<FragmentGoodsListBinding, T, VM>() {

    override fun getRecyclerView() = binding.recyclerView
}
