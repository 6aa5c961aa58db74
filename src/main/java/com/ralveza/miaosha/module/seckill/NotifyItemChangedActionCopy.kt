/*
 * Notifies GoodsListFragment's page adapter that the row at position changed.
 */
package com.ralveza.miaosha.module.seckill

internal class NotifyItemChangedActionCopy(
    private val fragment: GoodsListFragment,
    private val position: Int
) {

    operator fun invoke() {
        fragment.getPageAdapter().notifyItemChanged(position)
    }
}
