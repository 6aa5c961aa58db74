package com.ralveza.miaosha.data.bean

/**
 * One value of a goods spec group as listed on the seckill setting page; keyId is the value's key
 * in the sku properties.
 */
data class GoodKindBean(val name: String, val keyId: String, val isSelect: Boolean)
