/*
 * Holds Home's counts of stored goods and the link chosen from the paste dialog. loadCounts
 * queries the DAO in a coroutine, keeps the results in plain fields, and publishes them to
 * LiveData only on success. It runs at construction, on each Home resume, and on every
 * RefreshEvent delivered on the main thread.
 */
package com.ralveza.miaosha.module.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.room.Room
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.coroutine.CoroutineHelper
import com.ralveza.miaosha.data.dao.MyDatabase
import com.ralveza.miaosha.module.base.MYBaseViewModel
import event.RefreshEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeViewModel(app: Application) : MYBaseViewModel(app) {

    var seckillCount = 0
    var cartCount = 0

    val goodsLink = MutableLiveData<String?>()
    val seckillCountData = MutableLiveData<Int>()
    val cartCountData = MutableLiveData<Int>()

    override fun isSharedViewModel(): Boolean {
        return true
    }

    /**
     * Reuses MyDatabase.instance, or builds the base_db database and stores it there for later
     * users.
     */
    val goodDao = (MyDatabase.instance
        ?: Room.databaseBuilder(app.applicationContext, MyDatabase::class.java, "base_db").build()
            .also { MyDatabase.instance = it }
            ).goodDao()

    init {
        loadCounts()
    }

    fun loadCounts() {
        val coroutine = BaseViewModel.launch(this) {
            // A null result counts as 0.
            seckillCount = goodDao.getByStatusAfterKillTime(1, System.currentTimeMillis())?.size ?: 0
            cartCount = goodDao.getByStatusAfterKillTime(0, System.currentTimeMillis())?.size ?: 0
        }
        CoroutineHelper.onSuccess(coroutine) {
            seckillCountData.value = seckillCount
            cartCountData.value = cartCount
        }
        CoroutineHelper.onError(coroutine) { }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RefreshEvent) {
        loadCounts()
    }
}
