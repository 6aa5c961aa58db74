/*
 * Reacts to the switch: turning it on checks overlay permission through FloatingVm with
 * ShowInterstitialLambda as the follow-up, and turning it off hides the floating window.
 */
package com.ralveza.miaosha.module.seckill

import com.ralveza.miaosha.module.seckill.SeckillDirectFragment.Companion.hideFloatingWindow
import android.widget.CompoundButton
import com.ralveza.miaosha.utils.FloatingVm

internal class SeckillSwitchListener(
    private val fragment: SeckillDirectFragment,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            // Whether and when the follow-up runs is up to checkOverlayPermission.
            FloatingVm.checkOverlayPermission(
                fragment.requireActivity(),
                ShowInterstitialLambda(fragment)
            )
        } else {
            hideFloatingWindow()
        }
    }
}
