/*
 * Writes debug lines to logcat under the single tag miaosha.
 */
package logging

import android.util.Log

object Logger {
    fun logd(message: String) {
        Log.d("miaosha", message)
    }
}
