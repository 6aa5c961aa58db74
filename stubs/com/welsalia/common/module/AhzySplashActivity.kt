// Stand-in for the maker's splash screen base (com.welsalia.common.module.AhzySplashActivity): no ads, a 2 s splash.
package com.welsalia.common.module

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.welsalia.topon.TopOnGlobalCallBack

/** Shows [getLayoutId], then after 2 s calls [onSplashFinished] and [jumpToMain] once. */
abstract class AhzySplashActivity : AppCompatActivity() {

    class AdConfig(val type: TopOnGlobalCallBack.AdType, val placements: Array<String>)

    var hasJumped = false
        private set

    private val splashHandler = Handler(Looper.getMainLooper())

    abstract fun getLayoutId(): Int

    /** Ads to preload; the stand-in loads none. */
    abstract fun getInterstitialAds(): List<AdConfig>

    abstract fun onSplashFinished()

    open fun jumpToMain() = finish()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        splashHandler.postDelayed({
            if (!hasJumped) {
                onSplashFinished()
                jumpToMain()
                hasJumped = true
            }
        }, 2000)
    }

    override fun onDestroy() {
        splashHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
