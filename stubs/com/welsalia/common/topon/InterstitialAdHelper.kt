// Stand-in for the maker's interstitial ad helper (com.welsalia.common.topon): loads nothing and runs the success action.
package com.welsalia.common.topon

import android.app.Activity
import androidx.fragment.app.FragmentActivity

class InterstitialAdHelper(val activity: FragmentActivity) {
    var successAction: (() -> Unit)? = null
    var adKey: String? = null
    val interstitialAdLoader = lazy { InterstitialAdLoader() }
}

class InterstitialAdLoader {
    /** No ad: the callback closes at once. */
    fun load(activity: Activity, placement: String?, callback: InterstitialShowCallback) = callback.onClose()
}

/** Runs the helper's success action once when the (absent) ad closes. */
class InterstitialShowCallback(showOnLoad: Boolean, private val helper: InterstitialAdHelper, extra: Any?) {
    fun onClose() {
        helper.successAction?.invoke()
        helper.successAction = null
    }
}
