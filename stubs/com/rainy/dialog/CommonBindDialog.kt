// Stands in for com.rainy.dialog.CommonBindDialog: a DialogFragment whose data-bound layout is handed to a bind action.
package com.rainy.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

class CommonBindDialog<B : ViewDataBinding> : BaseDialog() {
    private var layoutRes = 0

    /** Runs once the layout is inflated, with its binding and this fragment's Dialog. */
    var bindAction: ((B, Dialog?) -> Unit)? = null

    fun setLayoutRes(layoutRes: Int) {
        this.layoutRes = layoutRes
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<B>(inflater, layoutRes, container, false)
        binding.lifecycleOwner = this
        bindAction?.invoke(binding, dialog)
        return binding.root
    }
}
