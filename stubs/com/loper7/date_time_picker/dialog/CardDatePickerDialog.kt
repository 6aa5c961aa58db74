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
        setTitle(builder.g)
        setView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(datePicker)
            addView(timePicker)
        })
        // The dialog closes itself after the button's listener.
        setButton(BUTTON_POSITIVE, builder.f) { _, _ -> builder.m?.invoke(chosenMillis()) }
    }

    override fun onStart() {
        super.onStart()
        getButton(BUTTON_POSITIVE).setTextColor(builder.i)
    }

    private fun chosenMillis() = Calendar.getInstance().apply {
        set(datePicker.year, datePicker.month, datePicker.dayOfMonth, timePicker.hour, timePicker.minute, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    /** The library's builder, under the one-letter names its callers use. */
    class Builder(
        /** a: the context the dialog is made with. */
        val a: Context
    ) {
        /** b: showBackNow, a back-to-now button; every caller turns it off and this stand-in has none. */
        var b = true

        /** c: showFocusDateInfo, a line naming the focused date; every caller turns it off and this stand-in has none. */
        var c = true

        /** f: the confirm button's text. */
        var f: String = a.getString(android.R.string.ok)

        /** g: the title. */
        var g = ""

        /** i: the theme colour (the confirm button's text colour). */
        var i = Color.BLACK

        /** m: gets the chosen time in millis when confirmed. */
        var m: ((Long) -> Unit)? = null
    }

    /** b: the companion; a(context) makes a builder. */
    companion object b {
        fun a(context: Context) = Builder(context)
    }
}
