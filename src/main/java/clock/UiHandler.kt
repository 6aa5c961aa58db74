package clock

import android.os.Handler
import android.os.Looper

/** Runs posted work on the main thread. */
object UiHandler : Handler(Looper.getMainLooper())
