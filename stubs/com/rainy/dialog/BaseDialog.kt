// Stands in for com.rainy.dialog.BaseDialog: a styled DialogFragment shown at once on an activity or a fragment.
package com.rainy.dialog

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

abstract class BaseDialog : DialogFragment() {
    /** Corner radius of the white card, in dp. */
    var cornerRadius = 8f

    /** Gap kept on each side of the card, in dp. */
    var margin = 0f
    private var widthRatio = 0.85f
    private var dimAmount = 0.5f
    private var gravity = Gravity.CENTER
    private var canceledOnOutside = true

    init {
        setStyle(STYLE_NO_TITLE, 0)
    }

    /** The library's default look: a sheet at the bottom of the screen. */
    fun applyDefaultStyle() {
        gravity = Gravity.BOTTOM
    }

    /** Width as a share of the screen width. */
    fun setWidthRatio(ratio: Float) {
        widthRatio = ratio
    }

    fun setDimAmount(amount: Float) {
        dimAmount = amount
    }

    /** Whether Back closes the dialog. */
    fun setDialogCancelable(cancelable: Boolean) {
        isCancelable = cancelable
    }

    fun setCanceledOnOutside(cancel: Boolean) {
        canceledOnOutside = cancel
    }

    /** Shows on the activity's fragment manager, committed at once. */
    fun show(activity: FragmentActivity) = showNow(activity.supportFragmentManager, javaClass.simpleName)

    /** Shows on the fragment's child fragment manager, committed at once. */
    fun show(fragment: Fragment) = showNow(fragment.childFragmentManager, javaClass.simpleName)

    override fun onStart() {
        super.onStart()
        val density = resources.displayMetrics.density
        dialog?.setCanceledOnTouchOutside(canceledOnOutside)
        dialog?.window?.run {
            setBackgroundDrawable(GradientDrawable().apply {
                setColor(Color.WHITE)
                cornerRadius = this@BaseDialog.cornerRadius * density
            })
            val width = resources.displayMetrics.widthPixels * widthRatio - 2 * margin * density
            setLayout(width.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(gravity)
            setDimAmount(dimAmount)
        }
    }
}
