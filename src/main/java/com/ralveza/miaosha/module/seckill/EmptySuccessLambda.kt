/*
 * Success callback taking a nullable Unit result and doing nothing with it.
 */
package com.ralveza.miaosha.module.seckill

import kotlinx.coroutines.CoroutineScope

internal class EmptySuccessLambda : suspend (CoroutineScope, Unit?) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope, it: Unit?) {}
}
