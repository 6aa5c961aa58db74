/*
 * Holds the goods list state for one status, which it reads from the fragment arguments. It loads
 * rows through QueryGoodsLambda and runs delete and clear operations on the Room DAO. Each of
 * those operations calls refresh() after it succeeds.
 */
package com.ralveza.miaosha.module.seckill

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welsalia.base.arch.LoadType
import com.ralveza.miaosha.data.bean.GoodInfoDb
import com.ralveza.miaosha.data.dao.MyDatabase
import com.ralveza.miaosha.module.base.MYBaseListViewModel
import goods.db.GoodDao

class GoodsListViewModel(
    app: Application, bundle: Bundle
) : MYBaseListViewModel<GoodInfoDb>(app) {

    val statusLive = MutableLiveData<Int>()
    val countLive = MutableLiveData<Int>()

    init {
        // If the key is missing, the status is -1.
        val status = bundle.getInt("INTENT_GOODS_LIST_STATUS", -1)
        statusLive.value = status
    }

    /**
     * Public so the fragment can write count changes straight to the database.
     */
    val goodsDao: GoodDao = MyDatabase.getInstance(app).goodDao()

    fun removeCache(goodInfoDb: GoodInfoDb) {
        val coroutine = execute { goodsDao.delete(goodInfoDb) }
        // Reloads after a delete so the removed row disappears.
        coroutine.onSuccess { refresh() }
        coroutine.catchError { }
    }

    override suspend fun loadData() = QueryGoodsLambda(this)(viewModelScope)

    //清空列表
    fun clearCache() {
        // A null status falls back to -1, the same default used in init.
        val coroutine = execute { goodsDao.deleteByStatus(statusLive.value ?: -1) }
        coroutine.onSuccess { refresh() }
    }

    override fun onDataLoaded(result: List<GoodInfoDb?>?, loadType: LoadType) {
        super.onDataLoaded(result, loadType)
        // countLive mirrors the size of each loaded list, so three rows give 3.
        countLive.value = result!!.size
    }
}
