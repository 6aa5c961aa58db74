/*
 * Wires the kill-time dialog, whose target starts at ten minutes from now and is stored in the
 * controller and shown formatted. The next button dismisses the dialog and passes
 * controller.killTime to the action. The update button moves the seekbar to a random position, and
 * seekbar changes go to SeekBarChangeListener. The time row dispatches through
 * DispatchClickListener with the binding and controller, and the close icon dismisses the dialog.
 */
package com.ralveza.miaosha.widget

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import clock.TimeUtils
import kotlin.random.Random
import com.ralveza.miaosha.module.seckill.DismissClickListener
import com.ralveza.miaosha.databinding.DialogKillTimeBinding
import app.listeners.DispatchClickListener

class KillTimeDialogBinder(
    private val controller: KillTimeController,
    private val action: (Long) -> Unit,
    private val context: FragmentActivity
) : (DialogKillTimeBinding, Dialog?) -> Unit {

    /**
     * tvNext and closeIv both receive the dialog.
     */
    override fun invoke(binding: DialogKillTimeBinding, dialog: Dialog?) {
        binding.tvNext.setOnClickListener {
            dialog?.dismiss()
            action(controller.killTime)
        }
        binding.tvUpdate.setOnClickListener {
            // A random advance within the seekbar range
            binding.seekbarTvSize.progress = Random.nextInt(binding.seekbarTvSize.max + 1)
        }
        binding.seekbarTvSize.setOnSeekBarChangeListener(SeekBarChangeListener(binding))
        // 10 * 60 * 1000 = 600,000 ms, which is ten minutes ahead.
        controller.killTime = System.currentTimeMillis() + 10 * 60 * 1000
        binding.time.text = TimeUtils.formatTime(
            System.currentTimeMillis() + 10 * 60 * 1000,
            "yyyy-MM-dd HH:mm:ss"
        )
        binding.timeRl.setOnClickListener(DispatchClickListener(3, context, binding, controller))
        binding.closeIv.setOnClickListener(DismissClickListener(dialog, 1))
    }
}
