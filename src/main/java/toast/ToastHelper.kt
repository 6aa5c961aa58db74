/*
 * Both overloads turn the owner into a Context the same way, the resource one loading its text
 * first, then show a short toast.
 */
package toast

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

/** Short toasts. An owner is a Context (activity, service) or a Fragment. */
object ToastHelper {
    fun show(owner: Any, text: CharSequence) {
        Toast.makeText(context(owner), text, Toast.LENGTH_SHORT).show()
    }

    fun show(owner: Any, @StringRes resId: Int) = show(owner, context(owner).getString(resId))

    /**
     * requireContext throws for a detached fragment, and an owner of any other type fails the
     * cast.
     */
    private fun context(owner: Any): Context = if (owner is Fragment) owner.requireContext() else owner as Context
}
