/*
 * Suspend block that deletes the seckill view model's current goods record.
 */
package com.ralveza.miaosha.module.seckill

import kotlinx.coroutines.CoroutineScope

internal class DeleteSeckillGoodLambda(
    private val model: SeckillDirectViewModel,
) : suspend (CoroutineScope) -> Unit? {
    override suspend operator fun invoke(scope: CoroutineScope): Unit? {
        // Gives null without deleting when goodInfo is null, otherwise Unit after the delete.
        return model.goodInfo?.let {
            model.goodInfoDao.delete(it)
            Unit
        }
    }
}
