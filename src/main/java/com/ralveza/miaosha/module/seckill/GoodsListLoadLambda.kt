/*
 * Success callback that ignores its Unit result and calls refresh on the goods list view model.
 */
package com.ralveza.miaosha.module.seckill

import kotlinx.coroutines.CoroutineScope

internal class GoodsListLoadLambda(
    private val model: GoodsListViewModel,
) : suspend (CoroutineScope, Unit) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope, result: Unit) {
        model.refresh()
    }
}
