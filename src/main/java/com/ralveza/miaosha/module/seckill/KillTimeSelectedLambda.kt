/*
 * Handles a chosen kill time for a cached goods item by storing the time and setting status 1 on
 * the item itself. It then saves the item with UpdateCacheItemAction in the view model's coroutine
 * and opens the direct seckill screen once the save succeeds.
 */
package com.ralveza.miaosha.module.seckill

import com.welsalia.base.coroutine.CoroutineHelper
import com.ralveza.miaosha.data.bean.GoodInfoDb

class KillTimeSelectedLambda(
    private val item: GoodInfoDb,
    private val fragment: GoodsListFragment
) : (Long) -> Unit {
    
    override fun invoke(killTime: Long) {
        item.killTime = killTime
        item.status = 1
        CoroutineHelper.onSuccess(
            fragment.viewModel.launch { UpdateCacheItemAction(fragment, item)() },
            SeckillDirectLambda(fragment, item)
        )
    }
}
