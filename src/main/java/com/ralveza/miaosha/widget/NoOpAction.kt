/*
 * A success action that does nothing, assigned where a callback must be set.
 */
package com.ralveza.miaosha.widget

/**
 * 广告
 */
object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
