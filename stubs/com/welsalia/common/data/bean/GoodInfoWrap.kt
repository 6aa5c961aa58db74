// Stand-in for the maker's VIP price-list beans (com.welsalia.common.data.bean.GoodInfoWrap, GoodInfo).
package com.welsalia.common.data.bean

import androidx.databinding.ObservableBoolean

/** One VIP plan: [angleCopy] is its corner tag ("" hides it). */
data class GoodInfo(val name: String?, val realPrice: Double, val originalPrice: Double?, val angleCopy: String?)

/** A plan row of the VIP price list; [select] marks the chosen one. */
class GoodInfoWrap(val goodInfo: GoodInfo?) {
    val select = ObservableBoolean(false)
}
