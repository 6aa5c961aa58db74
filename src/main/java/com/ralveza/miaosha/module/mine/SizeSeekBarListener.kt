/*
 * Turns user drags on the float-window size seek bar into a scale factor, updates the shared
 * ClockState skin item with it, and saves it under FLOAT_SIZE.
 */
package com.ralveza.miaosha.module.mine

import android.widget.SeekBar
import clock.ClockState
import com.rainy.dialog.CommonBindDialog
import com.ralveza.miaosha.databinding.DialogFloatSetBinding
import prefs.SpHelper

class SizeSeekBarListener(
    private val dialog: CommonBindDialog<DialogFloatSetBinding>
) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Only user drags act, and progress set from code is ignored.
        if (!fromUser) return
        val value = progress / 100f
        // For example, progress 150 gives scale 1.5; if the skin item has no value yet, null is
        // posted.
        ClockState.skinItem.postValue(ClockState.skinItem.value?.copy(scale = value))
        SpHelper.put(dialog, "FLOAT_SIZE", value)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) = Unit
    override fun onStopTrackingTouch(seekBar: SeekBar?) = Unit
}
