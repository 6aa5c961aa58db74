/*
 * Keeps the floating window alive as a lifecycle-aware service: it holds a partial wake lock from
 * creation to destruction, applies the saved float size and alpha to the skin state, and on each
 * start command registers a FloatVisibilityHandler on the overlay permission flag. The window
 * fields below are filled by that handler the first time it shows the window.
 */
package com.ralveza.miaosha.service

import android.app.ActivityManager
import android.content.Intent
import android.os.PowerManager
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.LifecycleService
import clock.ClockState
import com.ralveza.miaosha.utils.FloatingVm
import prefs.getSpValue

class SuspendWindowService : LifecycleService() {

    private var wakeLock: PowerManager.WakeLock? = null

    override fun onCreate() {
        super.onCreate()

        // 获取 PowerManager.WakeLock 对象
        val powerManager = getSystemService(POWER_SERVICE) as PowerManager
        // Acquired without a timeout, so the CPU stays awake until onDestroy releases it.
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "MyApp::MyWakelockTag")

        // 获取 WakeLock 保持 CPU 运行
        wakeLock?.acquire()

        val size = getSpValue("FLOAT_SIZE", 1f)
        val alpha = getSpValue("FLOAT_ALPHA", 1f)
        // Both preferences default to 1f; if skinItem has no value yet, the copy is null and null
        // is posted.
        ClockState.skinItem.postValue(ClockState.skinItem.value?.copy(alpha = alpha, scale = size))
    }

    override fun onDestroy() {
        super.onDestroy()
        // 设置悬浮窗权限变为 false
        FloatingVm.overlayGranted.value = false
        // 释放 WakeLock
        wakeLock?.let {
            it.release()
            this.wakeLock = null
        }
    }

    override fun onStart(intent: Intent?, startId: Int) {
        super.onStart(intent, startId)

        // 服务被终止，关闭悬浮窗
        if (!isServiceRunning()) {
            // 设置悬浮窗权限变为 false
            FloatingVm.overlayGranted.value = false
        }
    }

    /**
     * @return Whether a process of this package is running
     */
    private fun isServiceRunning(): Boolean {
        val activityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        for (process in activityManager.runningAppProcesses) {
            if (process.processName == packageName) {
                return true
            }
        }
        return false
    }

    var isFloatShown = false

    lateinit var windowManager: WindowManager
    lateinit var layoutParams: WindowManager.LayoutParams

    lateinit var floatRootView: View


    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        // 观察悬浮窗状态，显示或移除悬浮窗
        FloatingVm.overlayGranted.observe(this, FloatVisibilityHandler(this))
        return super.onStartCommand(intent, flags, startId)
    }

    companion object {
        private const val notificationId = 0
    }
}
