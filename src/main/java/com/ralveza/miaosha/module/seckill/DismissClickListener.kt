package com.ralveza.miaosha.module.seckill

import android.app.Dialog
import android.view.View

import com.rainy.dialog.CommonBindDialog

/**
 * The field type is an interface that android.app.Dialog implements, so either dialog kind can be
 * passed and cast back.
 */
class DismissClickListener(
    private val dialog: View.OnCreateContextMenuListener?,
    private val index: Int
) : android.view.View.OnClickListener {
    
    // indexes 0 and 1 close a plain dialog, any other index a CommonBindDialog
    override fun onClick(view: android.view.View?) {
        when (index) {
            // The safe call makes a null dialog a no-op here.
            0, 1 -> (dialog as Dialog?)?.dismiss()
            else -> (dialog as CommonBindDialog<*>).dismiss()
        }
    }
}
