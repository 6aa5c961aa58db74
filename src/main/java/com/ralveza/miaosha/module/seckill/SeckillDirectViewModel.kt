/*
 * Loads one saved good from Room by its creation time as soon as the view model is built. It then
 * tells the listener the outcome and publishes the picture, detail and parameter text as LiveData.
 * A listener assigned after the task finishes is never told.
 */
package com.ralveza.miaosha.module.seckill

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.room.Room
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.coroutine.CoroutineHelper
import com.ralveza.miaosha.data.bean.GoodInfoDb
import com.ralveza.miaosha.data.dao.MyDatabase
import com.ralveza.miaosha.module.base.MYBaseViewModel

class SeckillDirectViewModel(app: Application, bundle: Bundle) : MYBaseViewModel(app) {
    /**
     * Reuses the shared database instance, building base_db and storing it there on first use.
     */
    val goodInfoDao = (MyDatabase.instance ?: Room.databaseBuilder(
        app.applicationContext,
        MyDatabase::class.java,
        "base_db"
    ).build().also { MyDatabase.instance = it }).goodDao()
    /**
     * -1 means no creation time was passed; the query is then skipped and goodInfo stays null.
     */
    val createTime = bundle.getLong("INTENT_CREATE_TIME", -1)
    var listener: DataListener? = null
    var goodInfo: GoodInfoDb? = null
    val picData = MutableLiveData<String>()//商品图片
    val descData = MutableLiveData<String>()//图文详情
    val skuInfoData = MutableLiveData<String>()//商品参数

    init {
        val task = BaseViewModel.execute(this) {
            //加载商品
            if (createTime != -1L) {
                goodInfo = goodInfoDao.getByCreateTime(createTime)
            }
        }
        // Also runs when the query was skipped, so the LiveData then get null. The listener is
        // notified before the LiveData are set.
        CoroutineHelper.onSuccess(task){
            //加载商品成功
            listener?.onDataLoaded()
            picData.value = goodInfo?.pic
            descData.value = goodInfo?.desc
            skuInfoData.value = goodInfo?.skuInfo
        }
        CoroutineHelper.onError(task){
            //加载商品失败
            listener?.onDataError()
        }
    }
    interface DataListener{
        fun onDataLoaded()
        fun onDataError()
    }
}
