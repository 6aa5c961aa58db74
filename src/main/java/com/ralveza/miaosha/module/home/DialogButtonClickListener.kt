/*
 * One click handler serves two dialog buttons, chosen by kind. Kind 0 dismisses and clears the
 * clipboard; any other kind saves a fractionDigits of 1, then dismisses.
 */
package com.ralveza.miaosha.module.home

import android.app.Dialog
import clock.ClockState
import com.rainy.dialog.CommonBindDialog
import prefs.SpHelper
import util.ClipboardUtil

class DialogButtonClickListener private constructor(val kind: Int, val dialog: Dialog?, val bindDialog: CommonBindDialog<*>) : android.view.View.OnClickListener {

    /**
     * Putting the Dialog first selects kind 0, as the paste dialog's cancel button does.
     */
    constructor(dialog: Dialog?, bindDialog: CommonBindDialog<*>) : this(kind = 0, dialog, bindDialog)

    /**
     * The same parameters in reverse order select kind 1.
     */
    constructor(bindDialog: CommonBindDialog<*>, dialog: Dialog?) : this(kind = 1, dialog, bindDialog)

    override fun onClick(v: android.view.View) {
        when (kind) {
            0 -> {
                dialog?.dismiss()
                ClipboardUtil.clear(bindDialog.requireContext())
            }
            else -> {
                // Kind 1 sets fractionDigits in memory and stores it under "MS_SIZE", so both agree.
                ClockState.fractionDigits = 1
                SpHelper.put(bindDialog, "MS_SIZE", 1)
                dialog?.dismiss()
            }
        }
    }


}
