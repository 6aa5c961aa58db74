/*
 * Wires the clear dialog's buttons: cancel and the close icon only dismiss it through
 * DismissClickListener, while confirm first clears the cache through the fragment's view model and
 * then dismisses.
 */
package com.ralveza.miaosha.module.seckill

import android.app.Dialog

import com.ralveza.miaosha.databinding.DialogClearBinding

class DialogButtonsBinder(
    private val fragment: GoodsListFragment
) : (DialogClearBinding, Dialog?) -> Unit {
    
    override fun invoke(binding: DialogClearBinding, dialog: Dialog?) {
        binding.tvCancel.setOnClickListener(DismissClickListener(dialog, 0))
        binding.tvConfirm.setOnClickListener { fragment.viewModel.clearCache(); dialog?.dismiss() }
        binding.closeIv.setOnClickListener(DismissClickListener(dialog, 1))
    }
}
