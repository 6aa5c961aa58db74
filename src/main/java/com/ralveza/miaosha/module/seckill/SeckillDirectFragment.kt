/*
 * Shows a countdown page for one good and sends the user to its shopping app. The view model loads
 * the good and reports back through DataListener, which is set in onActivityCreated. onDataLoaded
 * writes the good's URL, source, platform and kill time into the shared ClockState. It then starts
 * a 100 ms ticker that publishes the current time, and a separate SeckillCountdownLambda
 * coroutine. SeckillLauncher opens the page with the good's create time.
 */
package com.ralveza.miaosha.module.seckill

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.util.IntentStarter
import com.ralveza.miaosha.R
import com.ralveza.miaosha.data.bean.PlatformInfo
import com.ralveza.miaosha.databinding.FragmentSeckillDirectBinding
import com.ralveza.miaosha.module.base.MYBaseFragment
import com.ralveza.miaosha.utils.FloatingVm
import clock.ClockState
import clock.TimeUtils
import toast.ToastHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SeckillDirectFragment :
    MYBaseFragment<FragmentSeckillDirectBinding, SeckillDirectViewModel>(),
    SeckillDirectViewModel.DataListener {

    override val viewModel: SeckillDirectViewModel by viewModel {
        parametersOf(arguments)
    }

    override fun onDataLoaded() {
        // ClockState is filled before the button handler is set up, because the handler reads
        // ClockState.url.
        ClockState.url = viewModel.goodInfo?.url ?: ""
        ClockState.source = viewModel.goodInfo?.source ?: ""

        ClockState.paused.value = true
        ClockState.showFraction.value = true
        val appName = viewModel.goodInfo?.source ?: ""
        binding.openAppBtn.text = "打开$appName"
        binding.openAppBtn.setOnClickListener {

            hideFloatingWindow()

            // let the installed shopping app handle the goods link
            if (appName.isNotEmpty()) {
                // If no app can handle the link, the thrown exception is dropped and nothing
                // opens.
                runCatching {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(ClockState.url)))
                }
            }

        }

        // Only these two source names set platformInfo. Any other source leaves the previous value
        // in place.
        when (viewModel.goodInfo?.source) {
            "淘宝" -> {
                ClockState.platformInfo.value = PlatformInfo("淘宝", R.mipmap.taobao)
            }

            "京东" -> {
                ClockState.platformInfo.value = PlatformInfo("京东", R.mipmap.jd)
            }

        }

        // With no good or kill time, the value is 0, and the loop stops on its first tick because
        // now is already past 3000.
        val killTime = viewModel.goodInfo?.killTime ?: 0L
        ClockState.baseTime = killTime

        hideFloatingWindow()
        binding.tvKillTime.text =
            "商品秒杀时间：${TimeUtils.formatTime(killTime, "yyyy-MM-dd HH:mm:ss")}"
        binding.tvChannel1.text = "后跳转至$appName"

        lifecycleScope.launch {
            while (true) {
                val now = System.currentTimeMillis()
                ClockState.currentTime.value = now
                // show the fraction digits only in the last minutes before the kill time
                ClockState.showFraction.value =
                    killTime - now <= 1000L * 60 * ClockState.fractionDigits
                // stop three seconds after the kill time
                if (now > killTime + 3000) {
                    break
                }
                // The loop runs in lifecycleScope, so it is cancelled when the fragment's
                // lifecycle ends.
                delay(100L)
            }
        }
        // Runs alongside the ticker, with the same kill time and app name.
        lifecycleScope.launch(block = SeckillCountdownLambda(killTime, appName, this))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.page = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // Must be set before the view model finishes loading, or onDataLoaded and onDataError are
        // never called.
        viewModel.listener = this

        binding.floatSwitch.setOnCheckedChangeListener(SeckillSwitchListener(this))

    }

    override fun onDataError() {
        ToastHelper.show(this, R.string.parse_err)
    }

    override fun isFullScreen() = true

    override fun isRefreshable() = false

    companion object {

        /**
         * Writes only when the value is true. Setting LiveData notifies observers even when the
         * value does not change.
         */
        fun hideFloatingWindow() {

            if (FloatingVm.overlayGranted.value == true) {
                FloatingVm.overlayGranted.value = false
            }
        }
    }

    object SeckillLauncher {

        /**
         * The create time is put under INTENT_CREATE_TIME. The view model receives it through the
         * arguments passed with parametersOf.
         */
        fun start(fragment: BaseVMFragment<*, *>, creatTime: Long) {
            IntentStarter.create(fragment)
                .put("INTENT_CREATE_TIME", creatTime)
                .startFragment(SeckillDirectFragment::class.java)
        }
    }
}
