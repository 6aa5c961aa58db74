package com.ralveza.miaosha.module.seckill

import com.ralveza.miaosha.data.bean.GoodInfoDb

internal class UpdateCacheItemActionSecond(
    private val fragment: GoodsListFragment,
    private val item: GoodInfoDb
) {

    suspend operator fun invoke() {
        // Saves this item; suspends, so needs a coroutine.
        fragment.viewModel.goodsDao.update(item)
    }
}
