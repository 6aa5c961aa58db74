/*
 * Configures the cancel dialog builder with its layout, no cancel by back or outside tap, and half
 * dimming, and installs BindCancelViewLambda to wire the views.
 */
package com.ralveza.miaosha.module.seckill

import com.rainy.dialog.CommonBindDialog
import com.ralveza.miaosha.R
import com.ralveza.miaosha.databinding.DialogCancelBinding

internal class ConfigureDialogLambda(
    private val fragment: SeckillDirectFragment,
) : (CommonBindDialog<DialogCancelBinding>) -> Unit {
    override fun invoke(dialog: CommonBindDialog<DialogCancelBinding>) {
        dialog.setLayoutRes(R.layout.dialog_cancel)
        dialog.setDialogCancelable(false)
        dialog.setCanceledOnOutside(false)
        dialog.setDimAmount(.5f)
        // The builder is passed along so the cancel click can later reach its activity.
        dialog.bindAction =
            BindCancelViewLambda(
                fragment,
                dialog
            )
    }
}
