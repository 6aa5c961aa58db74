// Stand-in for the maker's remote switches and click guard (com.welsalia.common.util): every switch is off.
package com.welsalia.common.util

object ClickUtils {
    private var lastClick = 0L

    /** True when called again within 500 ms of the last accepted click. */
    fun isFastClick(): Boolean {
        val now = System.currentTimeMillis()
        if (now - lastClick < 500) return true
        lastClick = now
        return false
    }
}

/** No free-access switch: VIP pages stay gated. */
object FeatureSwitch {
    fun isFreeAccess() = false
}

object SwitchUtil {
    fun isVipFree() = false
}

/** No ad placement is switched on. */
object AdSwitcher {
    fun isEnabled(key: String) = false
}

object AdSwitchUtil {
    fun isEnabled(key: String) = false
}

object CommonUtil {
    fun isPopupDisabled() = false
}
