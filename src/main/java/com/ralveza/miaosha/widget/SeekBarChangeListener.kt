/*
 * Rewrites the label on every progress change, whether from a drag, a key or code; for example,
 * progress 150 shows 提前150ms. Drag start and stop do nothing.
 */
package com.ralveza.miaosha.widget

import android.widget.SeekBar
import com.ralveza.miaosha.databinding.DialogKillTimeBinding

/** Shows how many ms before the kill time the advance seekbar is set to. */
class SeekBarChangeListener(private val binding: DialogKillTimeBinding) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        binding.timeBefore.text = "提前${progress}ms"
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) = Unit
    override fun onStopTrackingTouch(seekBar: SeekBar?) = Unit
}
