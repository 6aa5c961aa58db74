/*
 * Sets a platform's icon resource on the wrapped image view, keeping the current image when the
 * icon id is 0.
 */
package com.ralveza.miaosha.service

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.ralveza.miaosha.data.bean.PlatformInfo

/**
 * 平台图标实时回调更新
 */
class IconUpdater(private val imageView: QMUIRadiusImageView2) :
    (PlatformInfo) -> Unit {
    override fun invoke(platform: PlatformInfo) {
        if (platform.icon != 0) {
            imageView.setImageResource(platform.icon)
        }
    }

}
