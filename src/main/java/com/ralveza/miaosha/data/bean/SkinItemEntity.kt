package com.ralveza.miaosha.data.bean

import android.graphics.Color

/**
 * bgColor defaults to transparent, while tvColor defaults to opaque white. Every var
 * takes part in equals/hashCode.
 */
data class SkinItemEntity(
    var tvColor: Int = Color.WHITE,
    var bgColor: Int = Color.TRANSPARENT,
    var alpha: Float = 1.0f,
    var scale: Float = 1.0f,
    var font: String? = null,
    var isCanDelete: Boolean = false,
    var isShowDelete: Boolean = false,
    var isMember: Boolean = false,
    var isCurrentSelect: Boolean = false
) {
    override fun toString(): String {
        return "SkinItemEntity(tvColor=$tvColor, bgColor=$bgColor, alpha=$alpha, scale=$scale, font=$font, isCanDelete=$isCanDelete, isShowDelete=$isShowDelete, isMember=$isMember, isCurrentSelect=$isCurrentSelect)"
    }


}
