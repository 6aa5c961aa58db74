/*
 * A coroutine success callback that ignores its arguments and asks the goods list view model to
 * refresh.
 */
package com.ralveza.miaosha.module.seckill

import kotlinx.coroutines.CoroutineScope

class RefreshGoodsLambda(
    private val model: GoodsListViewModel
) : suspend (CoroutineScope, Unit) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, unit: Unit) {
        model.refresh()
    }
}
