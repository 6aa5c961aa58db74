/*
 * Binds one spec option row by putting the GoodKindBean name in tv_content and colouring it by
 * isSelect: blue text on pale blue when selected, dark grey text on light grey otherwise.
 */
package com.ralveza.miaosha.module.seckill

import android.graphics.Color
import android.widget.TextView
import com.drake.brv.BindingAdapter
import com.ralveza.miaosha.R
import com.ralveza.miaosha.data.bean.GoodKindBean

//规格绑定，根据选中状态显示样式
val KindItemBinder: BindingAdapter.BindingViewHolder.() -> Unit = {
    val tv = itemView.findViewById<TextView>(R.id.tv_content)
    val item = getModel<GoodKindBean>()
    tv.text = item.name
    if (item.isSelect) {
        tv.setTextColor(Color.parseColor("#FF006EFE"))
        tv.setBackgroundColor(Color.parseColor("#FFDEECFF"))
    } else {
        tv.setTextColor(Color.parseColor("#FF333333"))
        tv.setBackgroundColor(Color.parseColor("#FFF5F5F5"))
    }

}
