/*
 * Drives the seckill setup screen: it binds the view model, shows a loading popup, starts the
 * fetch and reacts to the view model's callbacks. On failure it hides the popup and shows a toast.
 * On start it hides the popup, opens the next page and finishes the activity. createKindList turns
 * one spec group into selectable beans and can seed the view model's default choice for that
 * group.
 */
package com.ralveza.miaosha.module.seckill

import android.os.Bundle
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.AdHelper
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.ralveza.miaosha.R
import com.ralveza.miaosha.data.bean.GoodKindBean
import com.ralveza.miaosha.data.bean.goodinfo.GoodKind
import com.ralveza.miaosha.databinding.FragmentSeckillSetBinding
import com.ralveza.miaosha.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import toast.ToastHelper

/**
 * 秒杀设置页面
 */
class SeckillSetFragment :
    MYBaseFragment<FragmentSeckillSetBinding, SeckillSetViewModel>(),
    SeckillSetViewModel.SeckillSetCallback {

    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * Koin passes the fragment arguments as the Bundle from which the view model reads its goods
     * URL.
     */
    override val viewModel: SeckillSetViewModel by viewModel { parametersOf(arguments) }
    lateinit var mLoadingView: LoadingPopupView
    var needsAdOnResume = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // Set before fetching so that a failed load can reach onLoadFailed.
        viewModel.viewAction = this
        // Outside touches cannot close it; it stays until onSeckillStarted or onLoadFailed
        // dismisses it. Both need onActivityCreated to have run, because mLoadingView is lateinit.
        mLoadingView = XPopup.Builder(context).hasShadowBg(false).dismissOnTouchOutside(false)
            .asLoading(getString(R.string.data_loading))
        mLoadingView.show()
        //加载商品信息
        viewModel.fetchGoodInfo()
        //加载成功后关闭加载框
        viewModel.onGoodInfoLoaded = GoodInfoResultHandler(this)
    }

    override fun onSeckillStarted(createTime: Long) {
        // 去到下一个界面
        mLoadingView.dismiss()
        //创建时间为0时进入商品列表，否则进入秒杀商品页
        if (createTime == 0L) {
            // A createTime of 0 opens the goods list with status 0. Any other value opens the
            // direct page, whose view model reads INTENT_CREATE_TIME to load the saved good.
            val intentHelper = IntentStarter.create(this)
            intentHelper.put("INTENT_GOODS_LIST_STATUS",0)
            intentHelper.startFragment(GoodsListFragment::class.java)
            // Finishing the host activity means Back does not return to this setup screen.
            activity?.finish()
        }else {
            val intentHelper = IntentStarter.create(this)
            intentHelper.put("INTENT_CREATE_TIME",createTime)
            intentHelper.startFragment(SeckillDirectFragment::class.java)
            activity?.finish()
        }
    }

    override fun onLoadFailed() {
        mLoadingView.dismiss()
        ToastHelper.show(this,R.string.load_failed)

    }

    //生成规格实体集合
    fun createKindList(
        goodKind: GoodKind?,//规格信息
        currentText: String?,//当前规格名
        isInit: Boolean,
        position: Int
    ): ArrayList<GoodKindBean> {
        val list = arrayListOf<GoodKindBean>()
        // A null goodKind or kind list gives an empty list, and missing keys or values become
        // empty strings. A null currentText counts as selected for an entry whose value is null.
        goodKind?.kind?.forEachIndexed { index, kind ->
            val value: String = kind?.value ?: ""
            val keyId: String = kind?.key ?: ""
            //与当前规格名比较，判断是否选中
            val isSelect: Boolean = currentText == kind?.value
            val model = GoodKindBean(
                name = value,
                keyId = keyId,
                isSelect = isSelect,
            )
            list.add(model)
            // On the first build only the first entry is stored as the group's default. For
            // example, position 1 with first entry key k0 and value Red sets keyMap[1]=k0 and
            // valueMap[1]=Red, which submitSeckill later reads.
            if (isInit) {
                if (index == 0) {
                    viewModel.keyMap[position] = keyId
                    viewModel.valueMap[position] = value
                }
            }
        }
        return list
    }

    override fun isAdEnabled(): Boolean {
        return false
    }

    override fun onResume() {
        super.onResume()
        if (needsAdOnResume) {
            if (!AdHelper.isVip(requireContext())) {
                showInterstitialAd("interstitial_ad_vip_back") {}
            }
            // Cleared after the check, so the interstitial is tried at most once each time the
            // flag is set, and only for non-VIP users.
            needsAdOnResume = false
        }
    }

    override fun isTitleBarVisible(): Boolean {
        return true
    }


}
