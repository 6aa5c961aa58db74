/*
 * Click handler for the two-digit option: it sets ClockState.fractionDigits to 2 and saves 2 under
 * MS_SIZE so MsSetDialogBinder highlights it next time, then dismisses the dialog if there is one.
 */
package com.ralveza.miaosha.module.mine

import android.app.Dialog
import android.view.View
import clock.ClockState
import com.rainy.dialog.CommonBindDialog
import com.ralveza.miaosha.databinding.DialogMsSetBinding
import prefs.SpHelper

class MsSize2ClickListener(
    private val bindDialog: CommonBindDialog<DialogMsSetBinding>,
    private val dialog: Dialog?
) : View.OnClickListener {

    override fun onClick(view: View) {
        ClockState.fractionDigits = 2
        SpHelper.put(bindDialog, "MS_SIZE", 2)
        dialog?.dismiss()
    }
}
