/*
 * Starts Koin in onCreate with one module of view-model factories, each built on the Application.
 * Any running global context is stopped first, because startKoin fails when one is already
 * started. The three seckill factories take a Bundle parameter from the caller and substitute an
 * empty Bundle for null, so those view models always get a non-null Bundle.
 */
package com.ralveza.miaosha

import android.app.Application
import android.os.Bundle
import com.ralveza.miaosha.module.clock.ClockViewModel
import com.ralveza.miaosha.module.home.HomeViewModel
import com.ralveza.miaosha.module.mine.MineViewModel
import com.ralveza.miaosha.module.seckill.GoodsListViewModel
import com.ralveza.miaosha.module.seckill.SeckillDirectViewModel
import com.ralveza.miaosha.module.seckill.SeckillSetViewModel
import com.ralveza.miaosha.module.vip.VipViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        // A test host may create the Application more than once in one process.
        GlobalContext.getOrNull()?.let { stopKoin() }
        startKoin {
            androidContext(this@App)
            modules(module {
                // androidApplication() returns the App given to androidContext above, so these
                // factories depend on that call.
                viewModel { ClockViewModel(androidApplication()) }
                viewModel { HomeViewModel(androidApplication()) }
                viewModel { MineViewModel(androidApplication()) }
                viewModel { VipViewModel(androidApplication()) }
                // The fragments pass their arguments, which are null when they were given none.
                viewModel { (bundle: Bundle?) -> SeckillSetViewModel(androidApplication(), bundle ?: Bundle()) }
                viewModel { (bundle: Bundle?) -> GoodsListViewModel(androidApplication(), bundle ?: Bundle()) }
                viewModel { (bundle: Bundle?) -> SeckillDirectViewModel(androidApplication(), bundle ?: Bundle()) }
            })
        }
    }
}
