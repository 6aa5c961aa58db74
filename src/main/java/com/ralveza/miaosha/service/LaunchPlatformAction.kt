/*
 * Called with each new countdown text, it writes the text to the view. Once ClockState.baseTime is
 * 0, it launches the selected platform's app through the service's package manager, or shows a
 * toast saying the app is not installed, and then sets FloatingVm.overlayGranted back to false.
 */
package com.ralveza.miaosha.service

import android.widget.TextView
import clock.ClockState
import com.ralveza.miaosha.utils.FloatingVm
import toast.ToastHelper

/**
 * 抢购时实时内容回调
 */
class LaunchPlatformAction(
    private val textView: TextView,
    private val service: SuspendWindowService
) : (String) -> Unit {
    override fun invoke(text: String) {
        textView.text = text
        //跳转app
        if (ClockState.baseTime == 0L) {
            val info = ClockState.platformInfo.value
            val packageName = info?.pkgName ?: ""
            val name = info?.name ?: ""
            // An empty package name skips the launch, but overlayGranted is still reset below.
            if (packageName.isNotEmpty()) {
                val launchIntentForPackage = service.packageManager
                    .getLaunchIntentForPackage(packageName)
                launchIntentForPackage?.let {
                    service.startActivity(launchIntentForPackage)
                } ?: let {
                    ToastHelper.show(service, "未安装$name")
                }
            }
            FloatingVm.overlayGranted.value = false
        }
    }

}
