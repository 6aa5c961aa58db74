/*
 * Holds one app-wide overlayGranted flag, which starts false, and checks the draw-over-other-apps
 * permission before running a caller's block. The check calls Settings.canDrawOverlays through
 * reflection. If permission is granted, or if the reflective call throws, the block runs at once.
 * Otherwise the user gets a toast and is sent to the system overlay-permission screen for this
 * package, and the block does not run.
 */
package com.ralveza.miaosha.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.Log
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

object FloatingVm : ViewModel() {
    val overlayGranted = MutableLiveData<Boolean>()

    init {
        overlayGranted.value = false
    }

    fun checkOverlayPermission(
        context: FragmentActivity,
        block:()->Unit
    ) {
        // 反射调用失败时视为已有权限
        var result = true
        try {
            result = Settings::class.java.getDeclaredMethod(
                "canDrawOverlays",
                Context::class.java
            ).invoke(null, context) as Boolean
        } catch (e: Exception) {
            Log.getStackTraceString(e)
        }
        if (result) {
            block()
        } else {
            Toast.makeText(context, "请开启悬浮窗权限", Toast.LENGTH_SHORT)
                .show()
            val intent = Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + context.packageName)
            )
            context.startActivityForResult(intent, 0)
        }
    }
}
