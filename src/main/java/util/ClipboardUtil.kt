/*
 * Reads and clears the system clipboard through ClipboardManager.
 */
package util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build

object ClipboardUtil {
    fun clear(context: Context) {
        val clipboard = clipboard(context)
        // Below Android P there is no clearPrimaryClip, so an empty plain-text clip replaces the
        // contents instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) clipboard.clearPrimaryClip()
        else clipboard.setPrimaryClip(ClipData.newPlainText("", ""))
    }

    /** The clipboard's first item as text, or null when it holds nothing. */
    fun getText(context: Context): String? =
        clipboard(context).primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.coerceToText(context)?.toString()

    private fun clipboard(context: Context) =
        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
}
