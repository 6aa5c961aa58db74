/*
 * Suspends to fetch goods info for the view model's goodsUrl and stores the result in goodInfo.
 */
package com.ralveza.miaosha.module.seckill

import com.ralveza.miaosha.data.bean.goodinfo.GoodUrl
import com.ralveza.miaosha.data.net.GoodsLib

internal class FetchGoodInfoAction(
    private val viewModel: SeckillSetViewModel
) {

    suspend operator fun invoke() {
        viewModel.goodInfo = GoodsLib.getGoodsInfo(GoodUrl(viewModel.goodsUrl))
    }
}
