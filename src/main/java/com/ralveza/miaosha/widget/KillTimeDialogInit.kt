/*
 * Configures a bound dialog when DialogFactory creates it: default style, full screen width, the
 * dialog_kill_time layout, and a binder given the controller, callback and activity to wire the
 * views.
 */
package com.ralveza.miaosha.widget

import androidx.fragment.app.FragmentActivity

import com.rainy.dialog.CommonBindDialog
import com.ralveza.miaosha.databinding.DialogKillTimeBinding

class KillTimeDialogInit(
    private val controller: KillTimeController,
    private val action: (Long) -> Unit,
    private val context: FragmentActivity,
): (CommonBindDialog<DialogKillTimeBinding>) -> Unit {

    override fun invoke(dialog: CommonBindDialog<DialogKillTimeBinding>) {
        dialog.run {
            applyDefaultStyle()
            setWidthRatio(1.0f)
            setLayoutRes(com.ralveza.miaosha.R.layout.dialog_kill_time)
            bindAction =
                KillTimeDialogBinder(controller, action, this@KillTimeDialogInit.context)
        }
    }
}
