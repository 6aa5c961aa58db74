/*
 * Copies the picture, title, count and source from the view model's loaded goods info into its
 * observable fields, then passes the whole info to onGoodInfoLoaded if that callback is set. A
 * null goodInfo or data sets each field to null.
 */
package com.ralveza.miaosha.module.seckill

import kotlinx.coroutines.CoroutineScope

class GoodsInfoUpdateLambda(
    private val model: SeckillSetViewModel
) : suspend (CoroutineScope, Unit) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, unit: Unit) {
        model.picUrlData.value = model.goodInfo?.data?.picUrl
        model.goodsNameData.value = model.goodInfo?.data?.title
        model.numData.value = model.goodInfo?.data?.num
        model.sourceData.value = model.goodInfo?.data?.source
        model.onGoodInfoLoaded?.invoke(model.goodInfo)
    }
}
