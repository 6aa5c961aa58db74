/*
 * On success it dismisses the dialog and sets FloatingVm.overlayGranted to true. If the helper's
 * ad key is switched off, it runs the helper's no-op success action at once; otherwise it loads an
 * interstitial ad that is shown through InterstitialShowCallback.
 */
package com.ralveza.miaosha.widget

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import com.welsalia.common.topon.InterstitialAdHelper
import com.welsalia.common.topon.InterstitialShowCallback
import com.welsalia.common.util.AdSwitchUtil
import com.ralveza.miaosha.utils.FloatingVm

class DialogSuccessAction(
    private val dialog: Dialog?,
    private val context: FragmentActivity
) :()->Unit{

    override fun invoke() {
        dialog?.dismiss()
        FloatingVm.overlayGranted.value = true
        val adHelper = InterstitialAdHelper(context).apply {
            successAction = NoOpAction
        }
        // 开关未开启时直接执行成功回调，否则加载插屏广告
        val adKey = adHelper.adKey
        if (adKey != null && !AdSwitchUtil.isEnabled(adKey)) {
            adHelper.successAction?.invoke()
            // Cleared after the single call so the action cannot run a second time.
            adHelper.successAction = null
            return
        }
        adHelper.interstitialAdLoader.value.load(
            adHelper.activity,
            null,
            InterstitialShowCallback(false, adHelper, null)
        )
    }
}
