/*
 * Fills the milliseconds-digit dialog. It reads the saved MS_SIZE choice, colors that option's two
 * labels with home_ms_size, and wires the close button and the three option frames to click
 * listeners.
 */
package com.ralveza.miaosha.module.mine

import android.app.Dialog
import com.rainy.dialog.CommonBindDialog
import com.ralveza.miaosha.R
import com.ralveza.miaosha.databinding.DialogMsSetBinding
import com.ralveza.miaosha.module.home.DialogButtonClickListener
import com.ralveza.miaosha.module.seckill.DismissClickListener
import prefs.SpHelper

class MsSetDialogBinder(
    private val bindDialog: CommonBindDialog<DialogMsSetBinding>
) : (DialogMsSetBinding, Dialog?) -> Unit {

    override fun invoke(binding: DialogMsSetBinding, dialog: Dialog?) {
        // 毫秒位置
        val msSize = bindDialog.context?.let { SpHelper.getInt(it, 1, "MS_SIZE") } ?: 1
        // Any value other than 1, 2 or 3 leaves every option unhighlighted.
        when (msSize) {
            1 -> {
                binding.ms1Tv1.setTextColor(bindDialog.resources.getColor(R.color.home_ms_size))
                binding.ms1Tv2.setTextColor(bindDialog.resources.getColor(R.color.home_ms_size))
            }
            2 ->{
                binding.ms2Tv1.setTextColor(bindDialog.resources.getColor(R.color.home_ms_size))
                binding.ms2Tv2.setTextColor(bindDialog.resources.getColor(R.color.home_ms_size))
            }
            3 ->{
                binding.ms3Tv1.setTextColor(bindDialog.resources.getColor(R.color.home_ms_size))
                binding.ms3Tv2.setTextColor(bindDialog.resources.getColor(R.color.home_ms_size))
            }
        }

        binding.closeIv.setOnClickListener(DismissClickListener(dialog, 0))
        // Options 2 and 3 use listeners that set ClockState.fractionDigits, save MS_SIZE and
        // dismiss the dialog; option 1 uses DialogButtonClickListener with both dialog references.
        binding.ms1Fl.setOnClickListener(DialogButtonClickListener(bindDialog, dialog))
        binding.ms2Fl.setOnClickListener(MsSize2ClickListener(bindDialog, dialog))
        binding.ms3Fl.setOnClickListener(MsSize3ClickListener(bindDialog, dialog))
    }
}
