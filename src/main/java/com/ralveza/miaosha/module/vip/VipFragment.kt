/*
 * Hooks the shared VIP page base class up to this app's binding, supplying its price list, privacy
 * and re-check text views, grid column count and item spacing, and turns ads off. After the
 * activity is created it binds itself and its Koin-provided view model into the layout, and on
 * each resume it reloads the user into the view model's LiveData.
 */
package com.ralveza.miaosha.module.vip

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.widget.GridSpacingItemDecoration
import com.welsalia.common.UserManager
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.ralveza.miaosha.databinding.FragmentVipBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.DimenUtil
import util.StatusBarUtil

class VipFragment : AhzyVipFragment() {

    override val viewModel: VipViewModel by viewModel()

    /**
     * Each binding getter casts mViewBinding, so the base class's binding must be a
     * FragmentVipBinding or these throw ClassCastException.
     */
    override fun getPriceRecyclerView(): RecyclerView? = (mViewBinding as FragmentVipBinding).priceRv

    override fun shouldShowAd() = false

    override fun refreshData() {
        super.refreshData()
    }

    override fun getTitleResId(): Int? = 2131558617

    override fun getPrivacyTextView(): TextView = (mViewBinding as FragmentVipBinding).tvAppPrivacy
    override fun getRecheckVipTextView(): TextView = (mViewBinding as FragmentVipBinding).recheckVipTv

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // 状态栏多页面使用
        StatusBarUtil.setTranslucent(requireActivity())
        StatusBarUtil.setLightMode(requireActivity())
        (mViewBinding as FragmentVipBinding).page = this
        (mViewBinding as FragmentVipBinding).viewModel = viewModel
        // 在xml中使用LiveData记得要设置setLifecycleOwner
        (mViewBinding as FragmentVipBinding).lifecycleOwner = this
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume makes user changes made on other screens show up when
        // returning here.
        viewModel.userLiveData.value = UserManager.getUser(viewModel.app)
    }

    override fun addGoodsDecoration(vipGoodRecyclerView: RecyclerView) {
        // Spacing is given as 7 dp converted to pixels for the current screen density.
        vipGoodRecyclerView.addItemDecoration(GridSpacingItemDecoration(DimenUtil.dp2px(requireContext(),7)))
    }

    override fun getColumnCount(): Int? {
        return 9
    }

    companion object {
        const val defaultPosition = 0
    }
}
