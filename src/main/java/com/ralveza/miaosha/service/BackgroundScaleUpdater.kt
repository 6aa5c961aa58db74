package com.ralveza.miaosha.service

import android.view.View
import com.ralveza.miaosha.data.bean.SkinItemEntity

class BackgroundScaleUpdater(private val bg: View) : (SkinItemEntity) -> Unit {
    override fun invoke(p1: SkinItemEntity) {
        bg.alpha = p1.alpha
        // Both axes get the same scale, so the background keeps its aspect ratio.
        bg.scaleY = p1.scale
        bg.scaleX = p1.scale
    }
}
