/*
 * Fills the float settings dialog from saved preferences and wires its controls. Both seek bars
 * start from the stored size and alpha, then each gets a listener that writes user changes back to
 * ClockState and preferences.
 */
package com.ralveza.miaosha.module.mine

import android.app.Dialog
import com.rainy.dialog.CommonBindDialog
import com.ralveza.miaosha.databinding.DialogFloatSetBinding
import com.ralveza.miaosha.module.seckill.DismissClickListener
import prefs.SpHelper

class FloatSetDialogBinder(
    private val bindDialog: CommonBindDialog<DialogFloatSetBinding>
) : (DialogFloatSetBinding, Dialog?) -> Unit {

    override fun invoke(binding: DialogFloatSetBinding, dialog: Dialog?) {
        // 时钟大小
        val size =  bindDialog.context?.let { SpHelper.getFloat(it, "FLOAT_SIZE", 1f) }
        // Stored floats map to progress from 0 to 100, so 0.8 becomes 80; with no context, the bar
        // falls back to 100.
        binding.sizeSb.progress = size?.let { (it * 100).toInt() } ?: 100
        val alpha =  bindDialog.context?.let { SpHelper.getFloat(it, "FLOAT_ALPHA", 1f) }
        binding.alphaSb.progress = alpha?.let { (it * 100).toInt() } ?: 100
        binding.closeIv.setOnClickListener(DismissClickListener(dialog, 0))
        binding.sizeSb.setOnSeekBarChangeListener(SizeSeekBarListener(bindDialog))
        binding.alphaSb.setOnSeekBarChangeListener(AlphaSeekBarListener(bindDialog))
    }
}
