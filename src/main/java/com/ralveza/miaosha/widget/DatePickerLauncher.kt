/*
 * Shows a card date-time picker whose chosen time becomes ClockState.baseTime, but only if it lies
 * far enough ahead of ClockState.currentMillis(); otherwise a toast is shown. It also carries
 * isFirst, a mode flag that dialogs read and write.
 */
package com.ralveza.miaosha.widget

import android.graphics.Color
import androidx.fragment.app.FragmentActivity
import clock.ClockState
import com.loper7.date_time_picker.dialog.CardDatePickerDialog
import toast.ToastHelper

/**
 * 日期时间弹窗
 */
class DatePickerLauncher {
    /**
     * Shared mode flag: KillDialogInitializer sets it from its left (true) and right (false)
     * buttons and copies it into the dialog binding.
     */
    var isFirst = true

    fun showDatePicker(
        activity: FragmentActivity,
    ) {
        CardDatePickerDialog
            .builder(activity)
            .also {
                it.themeColor = Color.parseColor("#FF109DFF")
                it.titleValue = "选择时间"
                it.backNow = false
                it.focusDateInfo = false
                // result is compared in milliseconds with ClockState.currentMillis(); a past time
                // gets its own toast before the 30 s check.
                it.onChooseListener = { result: Long ->
                    if (result < ClockState.currentMillis()) {
                        ToastHelper.show(activity, "时间过短")
                    } else {
                        // Accepts only times more than 30 s (30,000 ms) ahead of currentMillis().
                        // For example, now plus 20 s is rejected and baseTime stays unchanged.
                        if (result - ClockState.currentMillis() > 30 * 1000) {
                            ClockState.baseTime = result
                        } else {
                            ToastHelper.show(activity, "选择的时间过短")
                        }
                    }
                }
                it.chooseText = "确定"
            }
            .let { CardDatePickerDialog(it.context, it) }
            .show()
    }
}
