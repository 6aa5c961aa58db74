/*
 * Sets up a CommonBindDialog with the dialog_clear layout so that back press and outside touches
 * cannot close it, dims the screen behind it by half, and leaves button wiring to
 * DialogButtonsBinder.
 */
package com.ralveza.miaosha.module.seckill

import com.rainy.dialog.CommonBindDialog
import com.ralveza.miaosha.R
import com.ralveza.miaosha.databinding.DialogClearBinding

class ConfirmDialogConfigurer(
    private val fragment: GoodsListFragment
) : (CommonBindDialog<DialogClearBinding>) -> Unit {
    
    override fun invoke(dialog: CommonBindDialog<DialogClearBinding>) {
        dialog.setLayoutRes(R.layout.dialog_clear)
        dialog.setDialogCancelable(false)
        dialog.setCanceledOnOutside(false)
        dialog.setDimAmount(0.5f)
        dialog.bindAction = DialogButtonsBinder(fragment)
    }
}
