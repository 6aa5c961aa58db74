// Stands in for XPopup's com.lxj.xpopup.XPopup builder (only its loading popup).
package com.lxj.xpopup

import android.content.Context
import android.view.WindowManager
import com.lxj.xpopup.impl.LoadingPopupView

object XPopup {
    class Builder(private val context: Context?) {
        private var shadowBg = true
        private var dismissOnTouchOutside = true

        fun hasShadowBg(shadowBg: Boolean) = apply { this.shadowBg = shadowBg }

        fun dismissOnTouchOutside(dismiss: Boolean) = apply { dismissOnTouchOutside = dismiss }

        fun asLoading(title: String) = LoadingPopupView(context!!, title).apply {
            setCanceledOnTouchOutside(dismissOnTouchOutside)
            if (!shadowBg) window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }
}
