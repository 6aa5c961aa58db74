package com.ralveza.miaosha.module.seckill

import com.drake.brv.BindingAdapter
import com.ralveza.miaosha.data.bean.GoodKindBean
import com.ralveza.miaosha.data.bean.goodinfo.GoodKind

internal class GoodKindClickHandler(
    private val adapter: BindingAdapter,
    private val fragment: SeckillSetFragment,
    private val kind: GoodKind?,
    private val index: Int
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val bean: Any? = holder.getModel<Any?>()
        // Throws ClassCastException if the bound item is not a GoodKindBean.
        val cast = bean as GoodKindBean
        val name = cast.name
        val idx = index
        val isFirst = false
        // Rebuilds this property's list around the tapped value; isFirst false marks a tap, not
        // the initial load.
        adapter.setModels(fragment.createKindList(kind, name, isFirst, idx))
        // Both maps are keyed by property index, so a new tap replaces that property's earlier
        // choice.
        fragment.viewModel.keyMap[index] = cast.keyId
        fragment.viewModel.valueMap[index] = cast.name
    }
}
