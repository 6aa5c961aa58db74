/*
 * Turns a fetched goods-info result into either an exit from the screen or a set of spec pickers.
 * A null bean or a code other than 200 shows a toast and finishes the host activity. Otherwise the
 * handler copies the item id, kind count and SKU list into the view model. For each kind it
 * appends a spacer, a bold title, another spacer and a flexbox RecyclerView to llAdd. After the
 * loop it saves the kind keys, in kind order, as propertyNames.
 */
package com.ralveza.miaosha.module.seckill

import android.app.ActionBar
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.google.android.flexbox.FlexboxLayoutManager
import com.ralveza.miaosha.data.bean.goodinfo.GoodInfoBean
import org.koin.core.context.GlobalContext
import util.DimenUtil
import toast.ToastHelper

internal class GoodInfoResultHandler(
    private val fragment: SeckillSetFragment
) : (GoodInfoBean?) -> Unit {

    override fun invoke(bean: GoodInfoBean?) {
        if (bean == null) {
            ToastHelper.show(fragment, 2131820759)
            fragment.activity?.finish()
            return
        }
        fragment.mLoadingView.dismiss()
        if (bean.code != 200) {
            ToastHelper.show(fragment, 2131820759)
            fragment.activity?.finish()
            return
        }
        val data = bean.data
        // Missing data gives an empty id, zero kinds and null skus instead of an error.
        fragment.viewModel.itemId = data?.numIid.orEmpty()
        fragment.viewModel.kindCount = data?.goodKind?.size ?: 0
        fragment.viewModel.skuList = data?.skus
        val propertyNames = mutableListOf<String>()
        // The index is the kind's position, and it becomes the key that later taps use in keyMap
        // and valueMap.
        data?.goodKind?.forEachIndexed { index, kind ->
            propertyNames += kind?.key.orEmpty()
            // 属性名
            fragment.binding.llAdd.addView(
                View(fragment.requireContext()).apply {
                    // This is a 16dp square spacer, sized through the Context held by Koin.
                    layoutParams = ViewGroup.LayoutParams(
                        DimenUtil.dp2px(koinContext(), 16),
                        DimenUtil.dp2px(koinContext(), 16)
                    )
                }
            )
            fragment.binding.llAdd.addView(
                TextView(fragment.requireContext()).apply {
                    setTextColor(Color.parseColor("#ff333333"))
                    text = kind?.value
                    textSize = 15F
                    typeface = Typeface.DEFAULT_BOLD
                    layoutParams = ActionBar.LayoutParams(
                        ActionBar.LayoutParams.WRAP_CONTENT,
                        ActionBar.LayoutParams.WRAP_CONTENT
                    ).apply { setMargins(0, 0, 0, 0) }
                }
            )
            fragment.binding.llAdd.addView(
                View(fragment.requireContext()).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        DimenUtil.dp2px(koinContext(), 16),
                        DimenUtil.dp2px(koinContext(), 16)
                    )
                }
            )
            // 属性值
            fragment.binding.llAdd.addView(
                RecyclerView(fragment.requireContext()).apply {
                    layoutManager = FlexboxLayoutManager(fragment.requireContext())
                    val bindingAdapter = BindingAdapter()
                    // Registers the item layout, the binder and the click handler on the adapter
                    // before any models are set.
                    KindListSetup(fragment, kind, index)(bindingAdapter, this)
                    adapter = bindingAdapter
                    // The first list marks the first value's name as selected and passes true for
                    // isFirst.
                    bindingAdapter.setModels(
                        fragment.createKindList(kind, kind?.kind?.get(0)?.value ?: "", true, index)
                    )
                }
            )
        }
        // Holds one entry per kind, with an empty string where a kind has no key.
        fragment.viewModel.propertyNames = propertyNames
    }
}

// Context registered in the global Koin container
private fun koinContext(): Context {
    // Requires Koin to be started with a Context bound before any dp conversion runs.
    return GlobalContext.get().get<Context>()
}
