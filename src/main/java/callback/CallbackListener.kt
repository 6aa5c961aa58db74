/*
 * Hands each click to the handler with the sourceId fixed at construction, so one handler can tell
 * many views apart.
 */
package callback

import android.view.View

/** A binding's click listener that hands its source id back to the binding. */
class CallbackListener(private val handler: CallbackHandler, private val sourceId: Int) : View.OnClickListener {

    interface CallbackHandler {
        fun _internalCallbackOnClick(sourceId: Int, view: View?)
    }

    override fun onClick(view: View?) {
        handler._internalCallbackOnClick(sourceId, view)
    }
}
