// Stand-in for the maker's MVVM base fragment (com.welsalia.base.arch.BaseVMFragment).
package com.welsalia.base.arch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import java.lang.reflect.ParameterizedType

/**
 * Inflates the binding class given as a type argument (FragmentHomeBinding for
 * MYBaseFragment<FragmentHomeBinding, HomeViewModel>) through its static inflate, which goes
 * through DataBindingUtil, and sets the layout's page (BR 7) and viewModel (BR 9) variables.
 */
abstract class BaseVMFragment<VB : ViewDataBinding, VM : BaseViewModel> : Fragment() {

    lateinit var binding: VB
        private set

    abstract val viewModel: VM

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        @Suppress("UNCHECKED_CAST")
        binding = bindingClass().getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        ).invoke(null, inflater, container, false) as VB
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setVariable(7, this)
        binding.setVariable(9, viewModel)
        return binding.root
    }

    /** The first concrete ViewDataBinding class among the type arguments up the class chain. */
    private fun bindingClass(): Class<*> {
        var type = javaClass.genericSuperclass
        while (type != null) {
            val raw = if (type is ParameterizedType) {
                type.actualTypeArguments.filterIsInstance<Class<*>>()
                    .firstOrNull { ViewDataBinding::class.java.isAssignableFrom(it) }?.let { return it }
                type.rawType as Class<*>
            } else type as Class<*>
            type = raw.genericSuperclass
        }
        error("No binding type argument on ${javaClass.name}")
    }

    open fun isAdEnabled() = false

    open fun isAutoLoad() = true

    open fun isTitleBarVisible() = false

    open fun isFullScreen() = false

    open fun isRefreshable() = true

    /** Ad stand-in: shows nothing and runs [onClose] at once. */
    fun showInterstitialAd(key: String, onClose: () -> Unit) = onClose()
}
