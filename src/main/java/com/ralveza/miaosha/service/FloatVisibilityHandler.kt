/*
 * Shows or removes the floating overlay window as the overlay permission flag flips, storing the
 * window manager, layout params and root view on the service. On a true value with no window shown
 * it builds overlay params, inflates the view, makes it draggable, adds it, and wires ClockState
 * LiveData into its background, icon and text. On a false value with a window shown it removes the
 * view and detaches those observers. isFloatShown on the service guards both branches so repeated
 * values do nothing.
 */
package com.ralveza.miaosha.service

import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import clock.ClockState
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.ralveza.miaosha.R
import org.koin.core.context.GlobalContext
import util.DimenUtil

class FloatVisibilityHandler(private val windowService: SuspendWindowService) : (Boolean) -> Unit {

    override fun invoke(granted: Boolean) {
        when {
            granted && !windowService.isFloatShown -> {
                windowService.isFloatShown = true
                windowService.windowManager = windowService.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                windowService.layoutParams = WindowManager.LayoutParams()
                // Android O and later allow only TYPE_APPLICATION_OVERLAY for app overlay windows;
                // older versions use TYPE_PHONE.
                val layoutFlag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                } else {
                    WindowManager.LayoutParams.TYPE_PHONE
                }
                windowService.layoutParams.apply {
                    type = layoutFlag
                    format = PixelFormat.RGBA_8888
                    gravity = Gravity.TOP
                    y = DimenUtil.dp2px(GlobalContext.get().get<Context>(), 130)
                    // Not focusable and not touch-modal, so key input and touches outside the
                    // small window go to whatever is behind it.
                    flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
                            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    width = WindowManager.LayoutParams.WRAP_CONTENT
                    height = WindowManager.LayoutParams.WRAP_CONTENT
                }
                windowService.floatRootView = LayoutInflater.from(windowService).inflate(R.layout.view_float, null)
                // 设置悬浮窗的触摸监听
                windowService.floatRootView.setOnTouchListener(FloatTouchListener(windowService.layoutParams, windowService.windowManager))
                windowService.windowManager.addView(windowService.floatRootView, windowService.layoutParams)

                val timeView = windowService.floatRootView.findViewById<TextView>(R.id.tv_time)
                val ivIcon = windowService.floatRootView.findViewById<QMUIRadiusImageView2>(R.id.img_logo)
                val backgroundView = windowService.floatRootView.findViewById<View>(R.id.ll)

                ClockState.skinItem.observe(windowService, BackgroundScaleUpdater(backgroundView))
                ClockState.platformInfo.observe(windowService, IconUpdater(ivIcon))

                // The text source is chosen once, when the window is shown: recorded text with the
                // launch action while paused, otherwise the date text; a later change to paused
                // does not switch it.
                if (ClockState.paused.value == true) {
                    ClockState.recordText.observe(windowService, LaunchPlatformAction(timeView, windowService))
                } else {
                    ClockState.dateText.observe(windowService, TextUpdater(timeView))
                }
            }
            !granted && windowService.isFloatShown -> {
                windowService.isFloatShown = false
                windowService.windowManager.removeView(windowService.floatRootView)
                // The show branch's observers go with the window, so an earlier show no longer acts.
                ClockState.skinItem.removeObservers(windowService)
                ClockState.platformInfo.removeObservers(windowService)
                ClockState.recordText.removeObservers(windowService)
                ClockState.dateText.removeObservers(windowService)
            }
        }
    }
}
