// Stand-in for the TopOn interstitial helper (com.welsalia.topon.module.interstitial.InterstitialAdHelper): shows nothing.
package com.welsalia.topon.module.interstitial

import android.app.Activity
import androidx.lifecycle.LifecycleOwner

class InterstitialAdHelper(activity: Activity, owner: LifecycleOwner, private val onClose: () -> Unit) {

    /** No ad is shown: the close callbacks run at once, [close] first, then the helper's own. */
    fun show(placement: String, extra: Any?, close: () -> Unit) {
        close()
        onClose()
    }
}
