// Stands in for DateTimePicker's com.loper7.date_time_picker.dialog.CardDatePickerDialog: a date and time picker dialog that hands back the chosen millis.
package com.loper7.date_time_picker.dialog

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.widget.DatePicker
import android.widget.LinearLayout
import android.widget.TimePicker
import java.util.Calendar

class CardDatePickerDialog(context: Context, private val builder: Builder) : AlertDialog(context) {
    private val datePicker = DatePicker(context, null, 0, 0).apply {
        @Suppress("DEPRECATION")
        calendarViewShown = false
    }
    private val timePicker = TimePicker(context, null, 0, 0).apply { setIs24HourView(true) }

    init {
        setTitle(builder.titleValue)
        setView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(datePicker)
            addView(timePicker)
        })
        // The dialog closes itself after the button's listener.
        setButton(BUTTON_POSITIVE, builder.chooseText) { _, _ -> builder.onChooseListener?.invoke(chosenMillis()) }
    }

    override fun onStart() {
        super.onStart()
        getButton(BUTTON_POSITIVE).setTextColor(builder.themeColor)
    }

    private fun chosenMillis() = Calendar.getInstance().apply {
        set(datePicker.year, datePicker.month, datePicker.dayOfMonth, timePicker.hour, timePicker.minute, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    class Builder(
        /** The context the dialog is made with. */
        val context: Context
    ) {
        /** A back-to-now button; every caller turns it off and this stand-in has none. */
        var backNow = true

        /** A line naming the focused date; every caller turns it off and this stand-in has none. */
        var focusDateInfo = true

        /** The confirm button's text. */
        var chooseText: String = context.getString(android.R.string.ok)

        /** The title. */
        var titleValue = ""

        /** The theme colour (the confirm button's text colour). */
        var themeColor = Color.BLACK

        /** Gets the chosen time in millis when confirmed. */
        var onChooseListener: ((Long) -> Unit)? = null
    }

    companion object {
        fun builder(context: Context) = Builder(context)
    }
}
