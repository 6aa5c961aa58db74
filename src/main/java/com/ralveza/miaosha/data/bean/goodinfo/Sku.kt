/*
 * One SKU row whose prices, quantity and id are all nullable Strings.
 */
package com.ralveza.miaosha.data.bean.goodinfo

data class Sku(
    val orginal_price: String?,
    val price: String?,
    val properties: String?,
    val quantity: String?,
    val sku_id: String?
)
