/*
 * Holds the fixed list of platform entries and works out from it how many ten-item pages the grid
 * needs. It copies ClockState.isRunning into useNetworkTime each time a TimeSourceEvent arrives on
 * the main thread.
 */
package com.ralveza.miaosha.module.clock

import android.app.Application
import androidx.lifecycle.MutableLiveData
import clock.ClockState
import com.ralveza.miaosha.data.bean.PlatformInfo
import com.ralveza.miaosha.module.base.MYBaseViewModel
import event.TimeSourceEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ClockViewModel(app: Application) : MYBaseViewModel(app) {

    /**
     * This order is the display order, because ClockFragment slices the list into runs of ten in
     * sequence.
     */
    val platforms = arrayListOf(
        PlatformInfo("淘宝", 2131623940, false, "com.taobao.taobao"),
        PlatformInfo("拼多多", 2131623947, false, "com.xunmeng.pinduoduo"),
        PlatformInfo("京东", 2131623948, false, "com.jingdong.app.mall"),
        PlatformInfo("苏宁易购", 2131623949, false, "com.suning.mobile.ebuy"),
        PlatformInfo("当当", 2131623950, false, "com.dangdang.buy2"),
        PlatformInfo("得物", 2131623951, false, "com.shizhuang.duapp"),
        PlatformInfo("抖音", 2131623952, false, "com.ss.android.ugc.aweme"),
        PlatformInfo("快手", 2131623953, false, "com.smile.gifmaker"),
        PlatformInfo("网易严选", 2131623954, false, "com.netease.yanxuan"),
        PlatformInfo("国美", 2131623941, false, "com.gome.eshopnew"),
        PlatformInfo("小米", 2131623942, false, "com.xiaomi.shop"),
        PlatformInfo("华为", 2131623943, false, "com.vmall.client"),
        PlatformInfo("唯品会", 2131623944, false, "com.achievo.vipshop"),
        PlatformInfo("多点", 2131623945, false, "com.wm.dmall"),
        PlatformInfo("茅台", 2131623946, false, "com.moutai.mall")
    )

    /**
     * Ceiling division by ten, done once at construction: 15 entries give 1 + 1 = 2 pages, while
     * 20 would give exactly 2.
     */
    var pageCount = platforms.size / 10 + if (platforms.size % 10 == 0) 0 else 1

    /**
     * Starts false and changes only in onEvent.
     */
    val useNetworkTime = MutableLiveData(false)

    /**
     * Only the arrival of the event matters; its fields are not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: TimeSourceEvent) {
        // Copies the current clock mode onto useNetworkTime on the main thread.
        useNetworkTime.value = ClockState.isRunning.value
    }
}
