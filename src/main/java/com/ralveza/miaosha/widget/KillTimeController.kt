/*
 * Passes itself into the dialog setup along with the callback, so the dialog code holds this
 * controller and its killTime.
 */
package com.ralveza.miaosha.widget

import androidx.fragment.app.FragmentActivity
import com.rainy.dialog.DialogFactory

/** Holds the kill time chosen in the kill-time dialog. */
class KillTimeController {
    var killTime: Long = 0

    /** Opens the kill-time dialog; its Next hands the chosen time to onSelected. */
    fun show(activity: FragmentActivity, onSelected: (Long) -> Unit) {
        DialogFactory.create(KillTimeDialogInit(this, onSelected, activity)).show(activity)
    }
}
