/*
 * Acts as a SweetDialog setup function with two actions that set the fragment's time label and
 * ClockState.isRunning, and a cancel that dismisses.
 */
package com.ralveza.miaosha.module.clock

import clock.ClockState
import com.rainy.dialog.SweetDialog

class ClockSettingsDialog(
    private val fragment: ClockFragment
) : (SweetDialog) -> Unit {

    override fun invoke(it: SweetDialog) {
        it.addAction("本机时间") {
            fragment.binding.switchTimeTv.text = "本机时间"
            // false pairs with the local-time label and true with network time.
            ClockState.isRunning.value = false
        }
        it.addAction("网络时间") {
            fragment.binding.switchTimeTv.text = "网络时间"
            ClockState.isRunning.value = true
        }
        it.onCancel { it.dismiss() }
    }
}
