/*
 * Applies a skin entry's alpha, and one scale factor on both axes, to the wrapped background view.
 */
package com.ralveza.miaosha.service

import android.view.View
import com.ralveza.miaosha.data.bean.SkinItemEntity

class BackgroundScaleUpdater(private val bg: View) : (SkinItemEntity) -> Unit {
    override fun invoke(skin: SkinItemEntity) {
        bg.alpha = skin.alpha
        bg.scaleY = skin.scale
        bg.scaleX = skin.scale
    }
}
