/*
 * Home screen fragment: it binds its HomeViewModel and itself to the layout, shows an interstitial
 * ad, and reloads the counts on each resume. Unless popups are disabled, a resume also schedules a
 * clipboard check 500 ms later, which offers a Taobao or JD link in the paste dialog. onPause
 * cancels that check if it has not yet run.
 */
package com.ralveza.miaosha.module.home

import android.os.Bundle
import android.os.Handler
import com.welsalia.common.util.CommonUtil
import com.rainy.dialog.CommonBindDialog
import com.rainy.dialog.DialogFactory
import util.ClipboardUtil
import com.ralveza.miaosha.databinding.DialogCopyBinding
import com.ralveza.miaosha.databinding.FragmentHomeBinding
import com.ralveza.miaosha.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeFragment : MYBaseFragment<FragmentHomeBinding, HomeViewModel>() {

    override val viewModel by viewModel<HomeViewModel>()


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.viewModel = viewModel
        binding.page = this
        // Lets the layout's LiveData bindings follow this fragment's lifecycle.
        binding.lifecycleOwner = this


        // 插屏广告
        showInterstitialAd("interstitial_ad_home") { }

    }

    /**
     * Kept so a later resume does not stack another paste dialog while one is still added.
     */
    var copyDialog: CommonBindDialog<DialogCopyBinding>? = null

    /** Runs the paste check; a pending check is dropped when Home pauses. */
    private val pasteHandler = Handler()


    companion object {
        const val DEFAULT_MS_SIZE = 0
    }

    override fun isAdEnabled(): Boolean {
        return true
    }
    override fun isAutoLoad(): Boolean {
        return false
    }


    override fun onResume() {
        super.onResume()
        // 加载数量
        viewModel.loadCounts()
        if (!CommonUtil.isPopupDisabled()) {
            pasteHandler.postDelayed({
                // A Taobao or JD link on the clipboard is offered in the paste dialog, on a shown Home only
                if (!isResumed || isHidden) return@postDelayed
                val paste = context?.let { ClipboardUtil.getText(it) }
                // copyDialog?.isAdded != true holds when no dialog has been made yet or the last
                // one is no longer added.
                if (paste != null && copyDialog?.isAdded != true && (paste.contains("m.tb.cn") || paste.contains("jd.com"))) {
                    copyDialog = DialogFactory.create(CopyDialogConfigurer(paste, this)).also { it.show(this) }
                }
            }, 500)
        }
    }

    override fun onPause() {
        super.onPause()
        pasteHandler.removeCallbacksAndMessages(null)
    }



}
