package com.ralveza.miaosha.module.seckill

import com.ralveza.miaosha.data.bean.GoodInfoDb

/**
 * Replaces the view model's selected item with this one; call only from a coroutine.
 */
internal class UpdateCacheItemAction(
    private val fragment: GoodsListFragment,
    private val item: GoodInfoDb
) {

    suspend operator fun invoke() {
        fragment.viewModel.goodsDao.update(item)
    }
}
