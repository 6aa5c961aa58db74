// Stands in for com.rainy.dialog's dialog builders: make a dialog and run its init block on it.
package com.rainy.dialog

import androidx.databinding.ViewDataBinding

object DialogFactory {
    fun <B : ViewDataBinding> create(init: (CommonBindDialog<B>) -> Unit): CommonBindDialog<B> =
        CommonBindDialog<B>().also(init)

    fun createSheet(init: (SweetDialog) -> Unit): SweetDialog = SweetDialog().also(init)
}
