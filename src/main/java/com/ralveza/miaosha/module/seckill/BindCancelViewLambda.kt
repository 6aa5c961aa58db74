/*
 * Wires the cancel dialog's views when it binds them: the cancel text hands this dialog, the
 * fragment and the builder to CancelClickListener, and the other two views only dismiss.
 */
package com.ralveza.miaosha.module.seckill

import android.app.Dialog
import com.rainy.dialog.CommonBindDialog
import com.ralveza.miaosha.databinding.DialogCancelBinding

internal class BindCancelViewLambda(
    private val fragment: SeckillDirectFragment,
    private val bindDialog: CommonBindDialog<DialogCancelBinding>,
) : (DialogCancelBinding, Dialog?) -> Unit {
    override fun invoke(binding: DialogCancelBinding, dialog: Dialog?) {
        binding.tvCancel.setOnClickListener(
            CancelClickListener(
                dialog,
                fragment,
                bindDialog
            )
        )
        // The Dialog is nullable, so both close actions do nothing when none was supplied.
        binding.tvClose.setOnClickListener { dialog?.dismiss() }
        binding.closeIv.setOnClickListener { dialog?.dismiss() }
    }
}
