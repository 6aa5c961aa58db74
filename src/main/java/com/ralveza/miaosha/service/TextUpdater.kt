/*
 * Writes each received time string into the wrapped text view.
 */
package com.ralveza.miaosha.service

import android.widget.TextView

/**
 * 显示时间实时回调更新
 */
class TextUpdater(private val textView: TextView) : (String) -> Unit {
    override fun invoke(text: String) {
        textView.text = text
    }

}
