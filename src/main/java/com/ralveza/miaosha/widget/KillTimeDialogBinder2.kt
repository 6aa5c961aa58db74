package com.ralveza.miaosha.widget

import androidx.fragment.app.FragmentActivity

import com.rainy.dialog.CommonBindDialog

class KillTimeDialogBinder2(
    private val controller: KillTimeController,
    private val action: (Long) -> Unit,
    private val context: FragmentActivity,
): (Any?) -> Unit {

    override fun invoke(dialog: Any?) {
        // The cast throws ClassCastException if the dialog passed in is not a CommonBindDialog.
        dialog as CommonBindDialog
        dialog.run {
            j()
            o(1.0f)
            r(com.ralveza.miaosha.R.layout.dialog_kill_time)
            C =
                KillTimeDialogBinder(controller, action, context)
        }
    }
}
