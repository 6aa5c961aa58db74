/*
 * Pairs a status code and message with an optional Data payload.
 */
package com.ralveza.miaosha.data.bean.goodinfo

data class GoodInfoBean(
    val code: Int?,
    val `data`: Data?,
    val msg: String?
)
