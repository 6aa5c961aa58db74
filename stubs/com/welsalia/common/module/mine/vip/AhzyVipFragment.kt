// Stand-in for the maker's VIP purchase page (com.welsalia.common.module.mine.vip): billing answers unpaid, VIP stays off.
package com.welsalia.common.module.mine.vip

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralveza.miaosha.databinding.FragmentVipBinding
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.arch.list.adapter.BaseAdapter
import com.welsalia.common.AccountHelper
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.module.web.WebPageFragment
import com.welsalia.common.util.AppConfig

/** The VIP plans on sale, and the billing stand-in. */
open class AhzyVipViewModel(app: Application) : BaseViewModel(app) {
    val goods = listOf(
        GoodInfoWrap(GoodInfo("月度会员", 9.9, 19.9, "")),
        GoodInfoWrap(GoodInfo("年度会员", 49.9, 99.9, "推荐")),
    )

    /** Billing stand-in: no payment goes through, so the answer is always unpaid. */
    fun pay(plan: GoodInfoWrap?) = false
}

/**
 * Inflates the app's fragment_vip: the plans in [getPriceRecyclerView] (one selected), the two pay
 * rows, the privacy text and the VIP recheck text.
 */
abstract class AhzyVipFragment : Fragment() {

    abstract val viewModel: AhzyVipViewModel

    lateinit var mViewBinding: ViewDataBinding

    abstract fun getPriceRecyclerView(): RecyclerView?

    abstract fun getPrivacyTextView(): TextView

    abstract fun getRecheckVipTextView(): TextView

    open fun shouldShowAd() = true

    /** The layout of one price row (bound to its GoodInfoWrap as BR 9); no list without it. */
    open fun getTitleResId(): Int? = null

    open fun getColumnCount(): Int? = null

    open fun addGoodsDecoration(vipGoodRecyclerView: RecyclerView) {}

    private var priceAdapter: BaseAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mViewBinding = FragmentVipBinding.inflate(inflater, container, false)
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rv = getPriceRecyclerView()
        val layout = getTitleResId()
        if (rv != null && layout != null) {
            priceAdapter = BaseAdapter(layout, 9, -1).apply {
                onItemClickListener = BaseAdapter.OnItemClickListener { _, _, item, _ ->
                    viewModel.goods.forEach { it.select.set(it === item) }
                }
            }
            // At most [getColumnCount] columns, and no more than there are plans.
            rv.layoutManager = GridLayoutManager(requireContext(), minOf(getColumnCount() ?: 3, viewModel.goods.size).coerceAtLeast(1))
            addGoodsDecoration(rv)
            rv.adapter = priceAdapter
        }
        val binding = mViewBinding as FragmentVipBinding
        binding.alipayLl.setOnClickListener { pay() }
        binding.wxpayLl.setOnClickListener { pay() }
        getPrivacyTextView().setOnClickListener {
            WebPageFragment.start(this, AppConfig.getConfig("privacy_policy_url"), "隐私政策")
        }
        getRecheckVipTextView().setOnClickListener {
            refreshData()
            toast(if (AccountHelper.isVip(requireContext())) "会员已开通" else "未开通会员")
        }
        refreshData()
    }

    /** Shows the plans, the first one selected unless one already is. */
    open fun refreshData() {
        if (viewModel.goods.none { it.select.get() }) viewModel.goods.firstOrNull()?.select?.set(true)
        priceAdapter?.items = viewModel.goods
    }

    private fun pay() {
        if (!viewModel.pay(viewModel.goods.firstOrNull { it.select.get() })) toast("支付未完成")
    }

    private fun toast(text: String) = Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
}
