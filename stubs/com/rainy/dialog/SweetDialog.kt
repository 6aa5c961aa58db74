// Stands in for com.rainy.dialog.SweetDialog: an action sheet of text rows above a cancel row.
package com.rainy.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

class SweetDialog : BaseDialog() {
    private val actions = mutableListOf<Pair<String, () -> Unit>>()
    private var cancelAction: (() -> Unit)? = null

    init {
        applyDefaultStyle()
        setWidthRatio(1f)
    }

    /** Adds a row; a tap runs [action] and closes the sheet. */
    fun addAction(text: String, action: () -> Unit) {
        actions += text to action
    }

    /** What the cancel row runs (callers close the sheet in it); without one the row just closes. */
    fun onCancel(action: () -> Unit) {
        cancelAction = action
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            for ((text, action) in actions) addView(row(text) { action(); dismiss() })
            addView(row("取消") { cancelAction?.invoke() ?: dismiss() })
        }

    private fun row(text: String, onClick: () -> Unit) = TextView(requireContext()).apply {
        this.text = text
        textSize = 16f
        gravity = Gravity.CENTER
        val pad = (14 * resources.displayMetrics.density).toInt()
        setPadding(0, pad, 0, pad)
        setOnClickListener { onClick() }
    }
}
