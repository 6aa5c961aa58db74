/*
 * Ignores the throwable and passes null to onGoodInfoLoaded, if that callback is set, so listeners
 * learn that no goods info arrived.
 */
package com.ralveza.miaosha.module.seckill

import kotlinx.coroutines.CoroutineScope

class SeckillErrorCallbackLambda(
    private val model: SeckillSetViewModel
) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        model.onGoodInfoLoaded?.invoke(null)
    }
}
