package com.ralveza.miaosha.module.seckill

import com.ralveza.miaosha.data.bean.GoodInfoDb

/**
 * Saves this item; call only from a coroutine.
 */
internal class UpdateCacheItemAction(
    private val fragment: GoodsListFragment,
    private val item: GoodInfoDb
) {

    suspend operator fun invoke() {
        fragment.viewModel.goodsDao.update(item)
    }
}
