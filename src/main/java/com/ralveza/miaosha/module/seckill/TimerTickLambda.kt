package com.ralveza.miaosha.module.seckill

import kotlinx.coroutines.CoroutineScope

class TimerTickLambda(
    private val model: GoodsListViewModel
) : suspend (CoroutineScope) -> Any? {
    // status 1 queries by status, any other status by the current time
    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (model.statusLive.value == 1) {
            // A null status ends the tick with null; every other path returns Unit.
            val status = model.statusLive.value ?: return null
            model.goodsDao.queryByStatus(status)
        } else {
            model.goodsDao.queryByTime(System.currentTimeMillis())
        }
        return Unit
    }
}
