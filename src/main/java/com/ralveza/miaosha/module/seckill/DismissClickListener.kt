package com.ralveza.miaosha.module.seckill

import android.app.Dialog
import android.view.View

import com.rainy.dialog.CommonBindDialog

/**
 * The dialog is an android.app.Dialog or a CommonBindDialog; the index tells which.
 */
class DismissClickListener(
    private val dialog: Any?,
    private val index: Int
) : View.OnClickListener {
    
    // indexes 0 and 1 close a plain dialog, any other index a CommonBindDialog
    override fun onClick(view: View?) {
        when (index) {
            // The safe call makes a null dialog a no-op here.
            0, 1 -> (dialog as Dialog?)?.dismiss()
            else -> (dialog as CommonBindDialog<*>).dismiss()
        }
    }
}
