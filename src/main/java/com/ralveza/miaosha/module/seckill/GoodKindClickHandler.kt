/*
 * Handles a tap on a kind value. It rebuilds that kind's list with the tapped name selected, then
 * records the value's keyId and name under the kind's index in the view model. Each later tap
 * overwrites the same slot.
 */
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

    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        val bean = holder.getModel<GoodKindBean>()
        val name = bean.name
        val isFirst = false
        adapter.setModels(fragment.createKindList(kind, name, isFirst, index))
        fragment.viewModel.keyMap[index] = bean.keyId
        fragment.viewModel.valueMap[index] = bean.name
    }
}
