/*
 * Requests a purchase link for the chosen sku and, if the server answers with code 200, saves a
 * local seckill record on the IO dispatcher before telling the view that the seckill has started.
 * The nested lambda builds that record from the view model's current fields at the moment it runs,
 * so the picture, title, source and pay size must already be filled in. Any other code reports a
 * load failure instead. If viewAction is null, neither notice is delivered.
 */
package com.ralveza.miaosha.module.seckill

import com.ralveza.miaosha.data.bean.GoodInfoDb
import com.ralveza.miaosha.data.bean.PreparePayBean
import com.ralveza.miaosha.data.net.GoodsLib

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PrepareSeckillLambda(
    private val model: SeckillSetViewModel,
    private val skuid: String,
    private val descInfo: StringBuffer
) : suspend (CoroutineScope) -> Unit {
    /**
     * An unset source is sent as an empty string and an unset pay size as 1.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val preparePayBean = GoodsLib.getGoodsUrl(
            model.itemId,
            skuid,
            model.sourceData.value ?: "",
            model.paySize.value ?: 1
        )

        if (preparePayBean.code == 200) {
            // The same timestamp becomes the row's createTime and is passed to onSeckillStarted,
            // so the view and the stored record carry the same value.
            val startTime = System.currentTimeMillis()

            // withContext suspends until the insert finishes, so the record exists before the view
            // is told that the seckill started. The returned row id is not used here.
            withContext(
                Dispatchers.IO,
                SaveSeckillRecordLambda(
                    model,
                    preparePayBean,
                    descInfo,
                    startTime,
                    skuid
                )
            )

            // Without an expire time the view receives 0 in place of the start time.
            if (model.hasExpireTime) {
                model.viewAction?.onSeckillStarted(startTime)
            } else {
                model.viewAction?.onSeckillStarted(0)
            }
        } else {
            model.viewAction?.onLoadFailed()
        }
    }
    
    /**
     * Builds the stored row and returns the goodInfoDao insert result; hasExpireTime is
     * stored as status 1 or 0.
     */
    class SaveSeckillRecordLambda(
        private val model: SeckillSetViewModel,
        private val preparePayBean: PreparePayBean,
        private val descInfo: StringBuffer,
        private val createTime: Long,
        private val skuid: String
    ) : suspend (CoroutineScope) -> Long {
        override suspend fun invoke(scope: CoroutineScope): Long {
            return model.goodInfoDao.insertAndGetId(
                GoodInfoDb(
                    createTime = createTime,
                    killTime = model.expireTime,
                    pic = model.picUrlData.value ?: "",
                    desc = model.goodsNameData.value ?: "",
                    skuInfo = descInfo.toString(),
                    url = preparePayBean.data ?: "",
                    sku = skuid,
                    itemId = model.itemId,
                    source = model.sourceData.value ?: "",
                    count = model.paySize.value ?: 1,
                    status = if (model.hasExpireTime) 1 else 0
                )
            )
        }
    }
}
