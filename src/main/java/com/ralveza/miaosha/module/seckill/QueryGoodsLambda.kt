/*
 * A suspending query object: each invoke reads the model's status at call time and runs one of two
 * DAO queries against the current clock. The same object can therefore be reused as the status
 * changes.
 */
package com.ralveza.miaosha.module.seckill

import com.ralveza.miaosha.data.bean.GoodInfoDb
import kotlinx.coroutines.CoroutineScope

class QueryGoodsLambda(
    private val model: GoodsListViewModel
) : suspend (CoroutineScope) -> List<GoodInfoDb>? {
    // status 2 (frozen) queries by the current time, any other status by status
    override suspend fun invoke(scope: CoroutineScope): List<GoodInfoDb>? {
        return if (model.statusLive.value != 2) {
            // A null status ends the query with null.
            val status = model.statusLive.value ?: return null
            model.goodsDao.getByStatusAfterKillTime(status, System.currentTimeMillis())
        } else {
            model.goodsDao.getKilledBefore(System.currentTimeMillis())
        }
    }
}
