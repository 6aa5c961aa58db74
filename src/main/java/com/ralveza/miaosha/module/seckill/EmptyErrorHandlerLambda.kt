/*
 * Suspend error callback that ignores both the scope and the Throwable, so errors handed to it are
 * dropped.
 */
package com.ralveza.miaosha.module.seckill

import kotlinx.coroutines.CoroutineScope

internal class EmptyErrorHandlerLambda : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope, e: Throwable) {}
}
