/*
 * Suspend error callback with an empty body; any Throwable passed in is ignored.
 */
package com.ralveza.miaosha.module.seckill

import kotlinx.coroutines.CoroutineScope

internal class EmptyErrorLambda2 : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope, it: Throwable) {}
}
