/*
 * Takes a new kill time, shows it in the dialog as yyyy-MM-dd HH:mm:ss and stores it in the
 * controller, where the next button in KillTimeDialogBinder later reads it.
 */
package com.ralveza.miaosha.widget

import clock.TimeUtils
import com.ralveza.miaosha.databinding.DialogKillTimeBinding

class KillTimeUpdater(
    private val binding: DialogKillTimeBinding,
    private val controller: KillTimeController
) : (Long) -> Unit {

    override fun invoke(killTime: Long) {
        binding.time.text = TimeUtils.formatTime(
            killTime,
            "yyyy-MM-dd HH:mm:ss"
        )
        controller.killTime = killTime
    }
}
