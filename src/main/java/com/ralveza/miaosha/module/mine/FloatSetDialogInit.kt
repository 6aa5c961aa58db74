/*
 * Configures a CommonBindDialog for float settings with the default style, a full width ratio, the
 * dialog_float_set layout, and FloatSetDialogBinder as the bind action that fills the view.
 */
package com.ralveza.miaosha.module.mine

import com.rainy.dialog.CommonBindDialog
import com.ralveza.miaosha.R
import com.ralveza.miaosha.databinding.DialogFloatSetBinding

object FloatSetDialogInit : (CommonBindDialog<DialogFloatSetBinding>) -> Unit {
    override fun invoke(dialog: CommonBindDialog<DialogFloatSetBinding>) = with(dialog) {
        applyDefaultStyle()
        setWidthRatio(1f)
        setLayoutRes(R.layout.dialog_float_set)
        bindAction = FloatSetDialogBinder(dialog)
    }
}
