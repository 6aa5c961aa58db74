/*
 * Configures a CommonBindDialog for the milliseconds setting with the default style, a full width
 * ratio, the dialog_ms_set layout, and MsSetDialogBinder as the bind action.
 */
package com.ralveza.miaosha.module.mine

import com.rainy.dialog.CommonBindDialog
import com.ralveza.miaosha.R
import com.ralveza.miaosha.databinding.DialogMsSetBinding

object MsSetDialogInit : (CommonBindDialog<DialogMsSetBinding>) -> Unit {
    override fun invoke(dialog: CommonBindDialog<DialogMsSetBinding>) = with(dialog) {
        applyDefaultStyle()
        setWidthRatio(1f)
        setLayoutRes(R.layout.dialog_ms_set)
        bindAction = MsSetDialogBinder(dialog)
    }
}
