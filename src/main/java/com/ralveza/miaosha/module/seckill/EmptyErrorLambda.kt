/*
 * A coroutine error handler that takes the scope and the throwable and does nothing with either.
 */
package com.ralveza.miaosha.module.seckill

import kotlinx.coroutines.CoroutineScope

class EmptyErrorLambda : suspend (CoroutineScope, Throwable) -> Unit {
    // failures are ignored
    override suspend fun invoke(scope: CoroutineScope, throwable: Throwable) {
    }
}
