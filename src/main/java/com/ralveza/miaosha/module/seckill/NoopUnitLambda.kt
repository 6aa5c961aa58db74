/*
 * Singleton no-argument callback that does nothing, used as the completion action for the
 * interstitial.
 */
package com.ralveza.miaosha.module.seckill

internal object NoopUnitLambda : () -> Unit {
    override operator fun invoke() {}
}
