/*
 * Drags a floating overlay window by the finger's movement on screen.
 */
package com.ralveza.miaosha.service

import android.view.MotionEvent
import android.view.View
import android.view.WindowManager

class FloatTouchListener(private val layoutParams: WindowManager.LayoutParams, private val windowManager: WindowManager) : View.OnTouchListener {

    /**
     * Raw screen coordinates of the previous touch point, reset on each ACTION_DOWN so a new drag
     * measures from the new press.
     */
    private var lastRawX = 0
    private var lastRawY = 0
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                lastRawX = motionEvent.rawX.toInt()
                lastRawY = motionEvent.rawY.toInt()
            }
            MotionEvent.ACTION_MOVE -> {
                val rawX = motionEvent.rawX.toInt()
                val rawY = motionEvent.rawY.toInt()

                // Moves by the delta since the last event: a press at x 100 then a move to 112
                // shifts the window 12 px right and stores 112 as the new base.
                val offsetX = rawX - lastRawX
                val offsetY = rawY - lastRawY

                lastRawX = rawX
                lastRawY = rawY

                layoutParams.x += offsetX
                layoutParams.y += offsetY
                windowManager.updateViewLayout(view, layoutParams)
            }
        }
        // Reports the event as not consumed.
        return false
    }
}
