/*
 * Configures one kind's BindingAdapter. It maps GoodKindBean to the kind-value item layout, uses
 * KindItemBinder for binding, and sends taps on tv_content to a GoodKindClickHandler built for
 * this kind and index.
 */
package com.ralveza.miaosha.module.seckill

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.ralveza.miaosha.R
import com.ralveza.miaosha.data.bean.GoodKindBean
import com.ralveza.miaosha.data.bean.goodinfo.GoodKind
import java.lang.reflect.Modifier

internal class KindListSetup(
    private val fragment: SeckillSetFragment,
    private val kind: GoodKind?,
    private val index: Int
) : (BindingAdapter, RecyclerView) -> Unit {

    override fun invoke(adapter: BindingAdapter, view: RecyclerView) {
        // 2131558614 is the item layout of a kind value
        if (Modifier.isInterface(GoodKindBean::class.java.modifiers)) {
            val block: Any.(Int) -> Int = { 2131558614 }
            var interfacePool = adapter.interfacePool
            if (interfacePool == null) {
                interfacePool = LinkedHashMap()
                adapter.interfacePool = interfacePool
            }
            interfacePool[GoodKindBean::class.java] = block
        } else {
            adapter.typePool[GoodKindBean::class.java] = { 2131558614 }
        }
        adapter.onBind = KindItemBinder
        val boundIds = intArrayOf(R.id.tv_content)
        val clickHandler = GoodKindClickHandler(adapter, fragment, kind, index)
        boundIds.forEach { id ->
            adapter.clickListeners[id] = clickHandler to false
        }
        // The same handler instance serves as both the per-id listener and onClick.
        adapter.onClick = clickHandler
    }
}
