/*
 * A callback that dismisses the SweetDialog it was built with when invoked.
 */
package com.ralveza.miaosha.module.mine

import com.rainy.dialog.SweetDialog

class DismissDialogAction(private val sweetDialog: SweetDialog) : () -> Unit {
    override fun invoke() {
        sweetDialog.dismiss()
    }
}
