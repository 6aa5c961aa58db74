/*
 * Static helpers that the binding classes call to set click listeners, visibility, text colour and
 * images. bindImageUrl shows the placeholder at once and records the url for the view. It then
 * downloads on a new thread and posts the bitmap to the main thread, where the bitmap is applied
 * only if the view still asks for that url.
 */
package adapter

import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import clock.UiHandler
import java.net.URL
import java.util.WeakHashMap
import kotlin.concurrent.thread

/** The binding adapters the hand-kept binding classes call. */
object ViewBindingAdapters {
    // The address each image view was last asked to show, so a late download for a recycled row is
    // dropped. Read and written on the main thread only.
    private val requested = WeakHashMap<ImageView, String?>()

    @JvmStatic
    fun setOnClick(view: View, listener: View.OnClickListener?) {
        view.setOnClickListener(listener)
    }

    @JvmStatic
    fun showOrGone(view: View, show: Boolean) {
        view.visibility = if (show) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun showOrHide(view: View, show: Boolean, hiddenVisibility: Int) {
        view.visibility = if (show) View.VISIBLE else hiddenVisibility
    }

    /** Shows the placeholder, then the picture at url once it has been downloaded. */
    @JvmStatic
    fun bindImageUrl(view: ImageView, url: String?, placeholder: Drawable?) {
        view.setImageDrawable(placeholder)
        // This is stored before the empty check, so a null or empty url also makes any earlier
        // download for this view drop its result.
        requested[view] = url
        if (url.isNullOrEmpty()) return
        thread {
            val bitmap = runCatching { URL(url).openStream().use(BitmapFactory::decodeStream) }.getOrNull()
            // A failed download or decode gives null and leaves the placeholder in place.
            if (bitmap != null) UiHandler.post { if (requested[view] == url) view.setImageBitmap(bitmap) }
        }
    }

    /** color is "#RRGGBB" or "#AARRGGBB". */
    @JvmStatic
    fun bindTextColor(view: TextView, color: String) {
        view.setTextColor(Color.parseColor(color))
    }
}
