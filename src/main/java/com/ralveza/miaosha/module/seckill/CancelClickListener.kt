/*
 * Handles the confirm-cancel tap by closing the dialog, asking the view model to delete the
 * current seckill goods, hiding the floating window and finishing the hosting activity.
 */
package com.ralveza.miaosha.module.seckill

import com.ralveza.miaosha.module.seckill.SeckillDirectFragment.Companion.hideFloatingWindow
import android.app.Dialog
import android.view.View
import com.rainy.dialog.CommonBindDialog
import com.ralveza.miaosha.databinding.DialogCancelBinding

internal class CancelClickListener(
    private val dialog: Dialog?,
    private val fragment: SeckillDirectFragment,
    private val bindDialog: CommonBindDialog<DialogCancelBinding>,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog?.dismiss()
        // Both callbacks are empty, so the result or any error of the delete is ignored here.
        fragment.viewModel.execute(DeleteSeckillGoodLambda(fragment.viewModel))
            .onSuccess(EmptySuccessLambda())
            .onError(EmptyErrorLambda())

        hideFloatingWindow()
        // Skipped when the dialog has no activity.
        bindDialog.activity?.finish()
    }
}
