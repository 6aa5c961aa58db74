/*
 * Holds the seckill setup state for one goods URL. It fetches the good in the background and keeps
 * the chosen spec per group along with the SKU list. On submit it builds the property string,
 * finds the matching sku id and hands off to PrepareSeckillLambda. Failures go back through
 * viewAction, so viewAction should be set before fetchGoodInfo or submitSeckill runs.
 */
package com.ralveza.miaosha.module.seckill

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.coroutine.CoroutineHelper
import com.ralveza.miaosha.data.bean.goodinfo.GoodInfoBean
import com.ralveza.miaosha.data.bean.goodinfo.Sku
import com.ralveza.miaosha.data.dao.MyDatabase
import com.ralveza.miaosha.module.base.MYBaseViewModel
import kotlinx.coroutines.launch

/**
 * 秒杀设置
 */
class SeckillSetViewModel(app: Application, bundle: Bundle) : MYBaseViewModel(app) {
    //URL
    val goodsUrl = bundle.getString("INTENT_GOODS_URL", "")

    var goodInfo: GoodInfoBean? = null

    //成功加载，执行具体动作
    var onGoodInfoLoaded: ((GoodInfoBean?) -> Unit)? = null

    //活动指向
    var viewAction: SeckillSetCallback? = null
    /**
     * The pay size starts at 1.
     */
    val paySize = MutableLiveData<Int>().apply { value = 1 }

    //规格种类名
    var propertyNames: List<String> = mutableListOf()
    /**
     * Number of spec groups; submitSeckill reads propertyNames, keyMap and valueMap for each index
     * below it.
     */
    var kindCount = 0//种类数

    //勾选的规格
    val keyMap = hashMapOf<Int, String>()
    /**
     * Both maps are keyed by spec group index: keyMap holds the chosen key id and valueMap the
     * shown value.
     */
    val valueMap = hashMapOf<Int, String>()

    //标题，等信息
    val picUrlData = MutableLiveData<String>()
    val goodsNameData = MutableLiveData<String>()
    val numData = MutableLiveData<String>()
    val sourceData = MutableLiveData<String>()

    var skuList: List<Sku?>? = null//Sku实体集合

    var itemId: String =
        ""//商品id
    var hasExpireTime = false//是否有结束时间
    var expireTime: Long = 0//秒杀结束时间
    val goodInfoDao = (MyDatabase.instance ?: Room.databaseBuilder(
        app.applicationContext,
        MyDatabase::class.java,
        "base_db"
    ).build().also { MyDatabase.instance = it }).goodDao()

    //加载商品信息
    fun fetchGoodInfo() {
        val task = BaseViewModel.execute(this) {
            FetchGoodInfoAction(this@SeckillSetViewModel)()
        }
        //加载成功，交给页面处理
        CoroutineHelper.onSuccess(task, GoodsInfoUpdateLambda(this))
        CoroutineHelper.onError(task) {
            //加载失败
            viewAction?.onLoadFailed()
        }
    }

    //提交信息
    fun submitSeckill() {
        //如果没有设置结束时间，默认往后推 10 分钟
        if (!hasExpireTime) {
            // 600000 ms is ten minutes from now.
            expireTime = System.currentTimeMillis() + 600000
        }
        val propertiesText = StringBuffer()
        val skuInfo = StringBuffer()

        //按照规格数量遍历
        for (i in 0 until kindCount) {
            //获取用户选择的，拼接成属性信息
            val className = propertyNames[i]
            // For example, names [Color, Size], keys {0:a,1:b} and values {0:Red,1:L} give
            // properties Color:a;Size:b and skuInfo Red,L. A missing map entry is appended as the
            // text null.
            val kindName = keyMap[i]
            skuInfo.append(valueMap[i]).append(if (i != kindCount - 1) "," else "")
            propertiesText.append("$className:$kindName")
            if (i != kindCount - 1) {
                propertiesText.append(";")
            }
        }
        //遍历规格列表，找到匹配的规格，获取sku id
        var skuId = ""
        skuList?.forEach {
            val skuProperties = it?.properties ?: ""
            if (skuProperties == propertiesText.toString()) {
                skuId = it?.sku_id ?: ""
                // return@forEach only ends this element's lambda, so the loop goes on and a later
                // SKU with the same properties would replace skuId. With no match, skuId stays
                // empty.
                return@forEach
            }
        }

        // Any exception from preparing the seckill becomes onLoadFailed instead of escaping the
        // coroutine.
        viewModelScope.launch {
            try {
                PrepareSeckillLambda(this@SeckillSetViewModel, skuId, skuInfo)(this)
            } catch (e: Exception) {
                viewAction?.onLoadFailed()
            }
        }
    }

    //加入购物车：不设置结束时间提交
    fun addCart() {
        // Clearing the flag makes submitSeckill use the ten-minute default expiry.
        hasExpireTime = false
        submitSeckill()
    }

    interface SeckillSetCallback {
        fun onSeckillStarted(createTime: Long)
        fun onLoadFailed()
    }

}
