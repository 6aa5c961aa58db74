/*
 * Asks the fragment's page adapter to rebind the item at position.
 */
package com.ralveza.miaosha.module.seckill

internal class NotifyItemChangedAction(
    private val fragment: GoodsListFragment,
    private val position: Int
) {

    operator fun invoke() {
        fragment.getPageAdapter().notifyItemChanged(position)
    }
}
