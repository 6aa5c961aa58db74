/*
 * Shows the splash layout, hands the splash base class its interstitial placements, and draws a
 * row of five progress images. onCreate builds the row and posts a ProgressTicker on a main-looper
 * handler, which onDestroy clears. jumpToMain opens MainActivity only while hasJumped is false,
 * then finishes the splash.
 */
package com.ralveza.miaosha.module.splash

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import android.widget.LinearLayout
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.module.AhzySplashActivity
import com.welsalia.topon.TopOnGlobalCallBack
import com.ralveza.miaosha.R
import com.ralveza.miaosha.module.main.MainActivity
import splash.ProgressTicker
import util.StatusBarUtil

class SplashActivity: AhzySplashActivity() {

    /**
     *  闪屏页面布局
     */
    override fun getLayoutId() = R.layout.layout_splash

    override fun onSplashFinished() {

    }

    /**
     * 闪屏页面的插屏广告
     */
    private val interstitialAds = listOf(
        AhzySplashActivity.AdConfig(
            TopOnGlobalCallBack.AdType.INTERSTITIAL, arrayOf(
                "interstitial_ad_home",
                "interstitial_ad_vip_back",
                "interstitial_ad_tab_1",
                "interstitial_ad_tab_2",
                "interstitial_ad_tab_3",
                "interstitial_open_float"
            )
        )
    )

    /**
     * Returns the same list on every call: one interstitial config carrying six placement keys.
     */
    override fun getInterstitialAds() = interstitialAds

    override fun jumpToMain() {
        if (!hasJumped) {
            IntentStarter(this)
                .setDefaultFlag()
                .startActivity<MainActivity>()
        }
        // finish runs even when hasJumped is already set, so a repeat call still closes the splash
        // without opening a second MainActivity.
        finish()
    }
    //Progress
    lateinit var progressLl: LinearLayout
    lateinit var layoutParams: LinearLayout.LayoutParams


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setTranslucent(this)
        StatusBarUtil.setLightMode(this)
        progressLl = findViewById(R.id.progress_ll)
        // Sizes are raw pixels: each image is 20 px wide plus 5 px on each side, so the five
        // images take 5 × 30 = 150 px of row width.
        layoutParams = LinearLayout.LayoutParams(20, LinearLayout.LayoutParams.MATCH_PARENT).apply {
            marginStart = 5
            marginEnd = 5
        }
        for(i in 0 until 5){
            val image = ImageView(this@SplashActivity)
            image.setImageResource(R.drawable.ic_progress)
            progressLl.addView(image, layoutParams)
        }

        handler = Handler(Looper.getMainLooper())
        handler.post(ProgressTicker(this))
    }
    lateinit var handler: Handler
    var ticksLeft = 10

    override fun onDestroy() {
        super.onDestroy()
        //释放资源，防止内存泄漏
        handler.removeCallbacksAndMessages(null)
    }

}
