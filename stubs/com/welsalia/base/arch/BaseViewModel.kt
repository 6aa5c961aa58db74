// Stand-in for the maker's MVVM base view model (com.welsalia.base.arch.BaseViewModel, LoadType).
package com.welsalia.base.arch

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.welsalia.base.coroutine.Coroutine
import kotlinx.coroutines.CoroutineScope

open class BaseViewModel(val app: Application) : AndroidViewModel(app) {

    /** Runs [block] off the main thread in viewModelScope; see [Coroutine]. */
    fun <T> execute(block: suspend CoroutineScope.() -> T) = Coroutine(viewModelScope, block)

    fun <T> launch(block: suspend CoroutineScope.() -> T) = Coroutine(viewModelScope, block)

    companion object {
        @JvmStatic
        fun <T> execute(vm: BaseViewModel, block: suspend CoroutineScope.() -> T) = vm.execute(block)

        @JvmStatic
        fun <T> launch(vm: BaseViewModel, block: suspend CoroutineScope.() -> T) = vm.launch(block)

        @JvmStatic
        fun <T> request(vm: BaseViewModel, block: suspend CoroutineScope.() -> T) = vm.execute(block)
    }
}

/** How a list load was started. */
enum class LoadType { REFRESH }
