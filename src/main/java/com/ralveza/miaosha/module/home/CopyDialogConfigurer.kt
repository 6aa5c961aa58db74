/*
 * Configures the paste dialog that HomeFragment creates through DialogFactory. It sets the layout
 * and margin, and once the dialog's views are bound it shows the pasted text and wires the cancel,
 * copy and close buttons.
 */
package com.ralveza.miaosha.module.home

import com.rainy.dialog.CommonBindDialog
import com.ralveza.miaosha.R
import com.ralveza.miaosha.databinding.DialogCopyBinding
import com.ralveza.miaosha.module.seckill.DismissClickListener

class CopyDialogConfigurer(
    private val paste: String,
    private val fragment: HomeFragment
) : (CommonBindDialog<DialogCopyBinding>) -> Unit {
    override fun invoke(dialog: CommonBindDialog<DialogCopyBinding>) {
        dialog.setLayoutRes(R.layout.dialog_copy)

        dialog.margin = 16f
        // Cancel passes dialogView first, which picks DialogButtonClickListener kind 0: dismiss,
        // then clear the clipboard.
        dialog.bindAction = { binding, dialogView ->
            binding.tvCancel.setOnClickListener(DialogButtonClickListener(dialogView, dialog))
            binding.tvInfo.setText(paste)
            binding.tvCopy.setOnClickListener(CopyClickListener(dialogView, dialog, fragment, paste))
            binding.closeIv.setOnClickListener(DismissClickListener(dialogView, 0))
        }


    }
}
