/*
 * Adjusts an activity's window for status bar drawing. Both functions OR their flags into the
 * existing system UI visibility, so they combine in either order.
 */
package util

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager

object StatusBarUtil {
    /** Lays the page out under a transparent status bar. */
    fun setTranslucent(activity: Activity) {
        activity.window.run {
            // The window must draw the system bar backgrounds for the statusBarColor set next to
            // take effect.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.TRANSPARENT
            decorView.systemUiVisibility = decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
    }

    /** Dark status bar icons, for light pages. */
    fun setLightMode(activity: Activity) {
        // The light status bar flag exists only from Android M; on older versions the call does
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decor = activity.window.decorView
            decor.systemUiVisibility = decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }
}
