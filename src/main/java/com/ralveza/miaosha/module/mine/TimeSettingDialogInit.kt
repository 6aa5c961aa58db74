/*
 * Fills the time-source SweetDialog with the local and network time actions, and makes cancelling
 * dismiss it through DismissDialogAction.
 */
package com.ralveza.miaosha.module.mine

import com.rainy.dialog.SweetDialog

object TimeSettingDialogInit : (SweetDialog) -> Unit {
    override fun invoke(dialog: SweetDialog) = with(dialog) {
        addAction("本机时间", LocalTimeAction)
        addAction("网络时间", NetworkTimeAction)
        onCancel(DismissDialogAction(this))
    }
}
