// Stand-in for the maker's coroutine handle and helpers (com.welsalia.base.coroutine).
package com.welsalia.base.coroutine

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs [block] on Dispatchers.IO inside [scope], then the success or error callback on the main
 * thread. The start is posted to the main looper, so callbacks set right after creation are seen.
 */
class Coroutine<T>(scope: CoroutineScope, block: suspend CoroutineScope.() -> T) {
    private var success: (suspend CoroutineScope.(T) -> Unit)? = null
    private var error: (suspend CoroutineScope.(Throwable) -> Unit)? = null

    init {
        scope.launch(Dispatchers.Main) {
            val value = try {
                withContext(Dispatchers.IO, block)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                error?.invoke(this, e)
                return@launch
            }
            success?.invoke(this, value)
        }
    }

    fun onSuccess(block: suspend CoroutineScope.(T) -> Unit) = apply { success = block }

    fun onError(block: suspend CoroutineScope.(Throwable) -> Unit) = apply { error = block }

    fun catchError(block: suspend CoroutineScope.(Throwable) -> Unit) = onError(block)
}

/** Static forms of the handle's callbacks; launch(coroutine, next) runs next on success. */
object CoroutineHelper {
    fun <T> onSuccess(coroutine: Coroutine<T>, block: suspend CoroutineScope.(T) -> Unit) = coroutine.onSuccess(block)

    fun <T> onError(coroutine: Coroutine<T>, block: suspend CoroutineScope.(Throwable) -> Unit) = coroutine.onError(block)

    fun <T> launch(coroutine: Coroutine<T>, next: suspend CoroutineScope.(T) -> Unit) = coroutine.onSuccess(next)
}
