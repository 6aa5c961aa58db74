/*
 * Follow-up to the overlay check that shows an interstitial with a no-op completion, only on the
 * pass where overlayGranted reads false.
 */
package com.ralveza.miaosha.module.seckill

import com.ralveza.miaosha.utils.FloatingVm

internal class ShowInterstitialLambda(
    private val fragment: SeckillDirectFragment,
) : () -> Unit {
    override operator fun invoke() {
        if (FloatingVm.overlayGranted.value == false) {
            // Set first, so later calls skip the ad; a null value also skips it.
            FloatingVm.overlayGranted.value = true
            fragment.showInterstitialAd("interstitial_open_float", NoopUnitLambda)
        }
    }
}
