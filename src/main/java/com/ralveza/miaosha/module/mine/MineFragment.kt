/*
 * The mine screen fragment binds itself and its Koin-provided view model to the layout, and on
 * resume it may show an interstitial ad. The adCheckPending flag gates that check, and
 * pendingAction holds the callback that the ad helper's completion lambdas invoke.
 */
package com.ralveza.miaosha.module.mine

import android.os.Bundle
import android.widget.TextView
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.AhzyCommon
import com.welsalia.common.module.mine.AhzyMineFragment
import com.welsalia.common.util.AdSwitcher
import com.welsalia.topon.module.interstitial.InterstitialAdHelper
import org.koin.androidx.viewmodel.ext.android.viewModel

class MineFragment : AhzyMineFragment() {

    private val viewModel: MineViewModel by viewModel()

    /**
     * Created lazily on first use, so requireActivity runs only once the fragment is attached; its
     * callback invokes whatever pendingAction holds at that moment.
     */
    val interstitialAd: InterstitialAdHelper by lazy {
        InterstitialAdHelper(requireActivity(), this) { pendingAction?.invoke() }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        // Setting the lifecycle owner lets LiveData used in the binding update the views.
        mViewBinding.lifecycleOwner = this

    }

    override fun provideViewModel(): BaseViewModel {
        return viewModel
    }

    override fun getVersionTextView(): TextView {
        return mViewBinding.versionTv
    }

    var adCheckPending = false
    var pendingAction: (() -> Unit)? = null

    override fun onResume() {
        super.onResume()
        // The flag is cleared after one check, so each request leads to at most one ad attempt,
        // even when ads are off.
        if (adCheckPending) {
            // Interstitial ad on return, skipped when ads are off or the switch is disabled
            if (!AhzyCommon.isAdFree(requireContext())) {
                if (!AdSwitcher.isEnabled("interstitial_ad_vip_back")) {
                    NoOpAction()
                } else {
                    pendingAction = NoOpAction
                    interstitialAd.show("YOUR_TOPON_PLACEMENT_ID", null) { pendingAction?.invoke() }
                }
            }
            adCheckPending = false
        }
    }

    object NoOpAction : () -> Unit {
        override fun invoke() {}
    }

}
