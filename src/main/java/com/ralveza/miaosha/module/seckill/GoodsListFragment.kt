/*
 * Shows the stored goods for one status as a fixed list and lets the user change a good's count,
 * delete it, or open its seckill flow. Taps on a row's child views go to onItemChildClick. Count
 * changes are written through the view model's DAO, and only that row is redrawn once the write
 * succeeds. Deletes go through the view model, which reloads the list. The item button can open
 * VipFragment first and raise pendingVipReturn, which onResume reads and clears.
 */
package com.ralveza.miaosha.module.seckill

import android.os.Bundle
import android.view.View
import com.welsalia.base.arch.list.createPageAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.AccountHelper
import com.welsalia.common.util.SwitchUtil
import com.ralveza.miaosha.R
import com.ralveza.miaosha.data.bean.GoodInfoDb
import com.ralveza.miaosha.databinding.FragmentGoodsListBinding
import com.ralveza.miaosha.module.base.MYBaseListFragment
import com.ralveza.miaosha.module.vip.VipFragment
import com.ralveza.miaosha.widget.KillTimeController
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class GoodsListFragment : MYBaseListFragment<GoodInfoDb, GoodsListViewModel>() {

    override val viewModel: GoodsListViewModel by viewModel {
        parametersOf(arguments)
    }

    private val pageAdapter = createPageAdapter(R.layout.item_goods, 9, 6)

    private var pendingVipReturn = false

    override fun onItemChildClick(
        itemView: View,
        view: View,
        item: GoodInfoDb,
        position: Int,
    ) {
        when (view.id) {
            R.id.add_tv -> {
                // When the status is 2, counts are frozen and the tap does nothing.
                if (viewModel.statusLive.value == 2) return
                // The in-memory item is changed first, and the adapter row is redrawn only after
                // the DAO update succeeds.
                item.count += 1
                viewModel.execute {
                    viewModel.goodsDao.update(item)
                }.onSuccess {
                    pageAdapter.notifyItemChanged(position)
                }
            }


            R.id.remove_tv -> {
                // A count never drops below 1: a count of 3 becomes 2, and a count of 1 stays 1.
                if (item.count == 1) return
                if (viewModel.statusLive.value == 2) return
                item.count -= 1
                viewModel.execute {
                    viewModel.goodsDao.update(item)
                }.onSuccess {
                    pageAdapter.notifyItemChanged(position)
                }
            }

            R.id.delete_rl -> {
                viewModel.removeCache(item)
            }

            R.id.item_btn -> {

                // At status 0, a non-VIP user is sent to VipFragment unless the VIP-free switch is
                // on. The seckill flow does not start in that case.
                if (viewModel.statusLive.value == 0 && (!SwitchUtil.isVipFree() && !AccountHelper.isVip(
                        requireContext()
                    ))
                ) {
                    IntentStarter.create(this).startFragment(VipFragment::class.java)
                    // Marks the trip so that onResume can react when the user comes back from the
                    // VIP page.
                    pendingVipReturn = true
                    return
                }

                when (viewModel.statusLive.value) {
                    0 -> {
                        val controller = KillTimeController()

                        controller.show(
                            requireActivity(),
                            KillTimeSelectedLambda(item, this@GoodsListFragment)
                        )

                    }

                    1 -> {
                        // The item's createTime is the only value passed to the direct seckill
                        // page.
                        SeckillDirectFragment.SeckillLauncher.start(this, item.createTime)
                    }

                    else -> {

                    }
                }
            }

        }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.page = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        viewModel.refresh()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so the list picks up changes made while the page was hidden.
        viewModel.refresh()
        if (!pendingVipReturn) return

        if (!AccountHelper.isVip(requireContext())) {
            showInterstitialAd("interstitial_ad_vip_back") {}
        }

        // Cleared after one check, so the ad is tried at most once per trip to the VIP page.
        pendingVipReturn = false
    }

    override fun getPageAdapter() = pageAdapter

    /**
     * Pull-to-refresh and load-more are both off, so the whole list arrives in a single load.
     */
    override fun isRefreshable(): Boolean {
        return false
    }

    override fun getLoadMoreType(): LoadMoreType {
        return LoadMoreType.NONE
    }

}
