/*
 * Suspend block that deletes the given goods record through goodsDao on the list view model; the
 * scope argument is unused.
 */
package com.ralveza.miaosha.module.seckill

import com.ralveza.miaosha.data.bean.GoodInfoDb
import kotlinx.coroutines.CoroutineScope

internal class DeleteGoodInfoLambda(
    private val model: GoodsListViewModel,
    private val goodInfoDb: GoodInfoDb,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        model.goodsDao.delete(goodInfoDb)
    }
}
