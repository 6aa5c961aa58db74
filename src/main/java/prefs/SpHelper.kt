/*
 * Every read and write goes to the private app_config preferences through store, which turns a
 * Fragment into its context. Writes use apply, so they land in memory at once and on disk later.
 */
package prefs

import android.content.Context
import android.content.SharedPreferences
import androidx.fragment.app.Fragment

/**
 * The app's one settings store. An owner is a Context or a Fragment (a dialog fragment too).
 */
object SpHelper {
    /**
     * The default comes before the key here, unlike getFloat.
     */
    fun getInt(context: Context, default: Int, key: String): Int = store(context).getInt(key, default)

    fun getFloat(context: Context, key: String, default: Float): Float = store(context).getFloat(key, default)

    fun put(owner: Any, key: String, value: Int) = store(owner).edit().putInt(key, value).apply()

    fun put(owner: Any, key: String, value: Float) = store(owner).edit().putFloat(key, value).apply()

    private fun store(owner: Any): SharedPreferences =
        (if (owner is Fragment) owner.requireContext() else owner as Context)
            .getSharedPreferences("app_config", Context.MODE_PRIVATE)
}

fun Context.getSpValue(key: String, default: Float): Float = SpHelper.getFloat(this, key, default)
