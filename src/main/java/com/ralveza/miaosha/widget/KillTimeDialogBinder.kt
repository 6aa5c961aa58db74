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
     * p2 is the dialog itself; tvNext and closeIv both receive it.
     */
    override fun invoke(p1: DialogKillTimeBinding, p2: Dialog?) {
        p1.tvNext.setOnClickListener {
            p2?.dismiss()
            action(controller.killTime)
        }
        p1.tvUpdate.setOnClickListener {
            // A random advance within the seekbar range
            p1.seekbarTvSize.progress = Random.nextInt(p1.seekbarTvSize.max + 1)
        }
        p1.seekbarTvSize.setOnSeekBarChangeListener(SeekBarChangeListener(p1))
        // The default kill time is ten minutes ahead (600,000 ms). The label reads the clock
        // again, so it may differ from killTime by a few ms.
        controller.killTime = System.currentTimeMillis() + 10 * 60 * 1000
        p1.time.text = TimeUtils.formatTime(
            System.currentTimeMillis() + 10 * 60 * 1000,
            "yyyy-MM-dd HH:mm:ss"
        )
        p1.timeRl.setOnClickListener(DispatchClickListener(3, context, p1, controller))
        p1.closeIv.setOnClickListener(DismissClickListener(p2, 1))
    }
}
