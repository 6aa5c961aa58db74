/*
 * Ignores its coroutine arguments and opens the direct seckill screen from the list fragment,
 * passing only the item's createTime.
 */
package com.ralveza.miaosha.module.seckill

import com.ralveza.miaosha.data.bean.GoodInfoDb

import kotlinx.coroutines.CoroutineScope

class SeckillDirectLambda(
    private val fragment: GoodsListFragment,
    private val item: GoodInfoDb
) : suspend (CoroutineScope, Unit) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, unit: Unit) {
        SeckillDirectFragment.SeckillLauncher.start(fragment, item.createTime)
    }
}
