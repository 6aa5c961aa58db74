package splash

import android.widget.ImageView
import com.ralveza.miaosha.module.splash.SplashActivity

/**
 * Reposts itself every second until ticksLeft reaches zero, adding at most one dot per tick.
 */
class ProgressTicker(val activity: SplashActivity) : Runnable {
    override fun run() {
        if (activity.ticksLeft > 0) {
            val imageView = ImageView(activity).apply {
                setImageResource(2131231494)
            }
            // Only add another dot while there is still room at the end of the row
            if (activity.progressLl.childCount > 0 && activity.progressLl.width - activity.progressLl.getChildAt(
                    activity.progressLl.childCount - 1
                ).right >= 50
            ) activity.progressLl.addView(
                imageView,
                activity.layoutParams
            )
            // Counted even when no dot is added, so ticking stops after ticksLeft runs.
            activity.ticksLeft--
            activity.handler.postDelayed(this, 1000)
        }
    }
}
