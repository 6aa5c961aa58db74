package com.ralveza.miaosha.module.home

import android.os.Bundle
import android.os.Handler
import com.welsalia.common.util.CommonUtil
import com.rainy.dialog.CommonBindDialog
import com.ralveza.miaosha.databinding.DialogCopyBinding
import com.ralveza.miaosha.databinding.FragmentHomeBinding
import com.ralveza.miaosha.module.base.MYBaseFragment
import org.koin.android.viewmodel.ext.android.viewModel

class HomeFragment : MYBaseFragment<FragmentHomeBinding, HomeViewModel>() {

    /**
     * HomeViewModel reports itself as shared, and the copy listeners write to it through this
     * fragment.
     */
    override val viewModel by viewModel<HomeViewModel>()


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mDataBinding.viewModel = viewModel
        mDataBinding.page = this
        // Without a lifecycle owner, LiveData used in the layout would not update the views.
        mDataBinding.lifecycleOwner = this


        // 插屏广告
        showInterstitial("interstitial_ad_home") { }

    }

    var copyDialog: CommonBindDialog<DialogCopyBinding>? = null


    companion object {
        const val DEFAULT_MS_SIZE = 0
    }

    override fun isAdEnabled(): Boolean {
        return true
    }
    override fun isAutoLoad(): Boolean {
        return false
    }


    /**
     * Counts reload on every resume so changes made on other screens show on return.
     */
    override fun onResume() {
        super.onResume()
        // 加载数量
        viewModel.loadCounts()
        if (!CommonUtil.isPopupDisabled()) {
            Handler().postDelayed({

            }, 500)
        }
    }



}
