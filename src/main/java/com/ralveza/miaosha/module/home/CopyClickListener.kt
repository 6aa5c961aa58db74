/*
 * Handles the paste dialog's copy button: it dismisses the dialog if present, clears the
 * clipboard, and sets the view model's goodsLink to the pasted text.
 */
package com.ralveza.miaosha.module.home

import android.app.Dialog
import com.rainy.dialog.CommonBindDialog
import util.ClipboardUtil

class CopyClickListener(
    val dialog: Dialog?,
    val bindDialog: CommonBindDialog<*>,
    val fragment: HomeFragment,
    val text: String
) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View) {
        dialog?.dismiss()
        ClipboardUtil.clear(bindDialog.requireContext())
        fragment.viewModel.goodsLink.value = text
    }


}
