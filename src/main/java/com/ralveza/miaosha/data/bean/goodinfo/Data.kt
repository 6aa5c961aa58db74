/*
 * Holds one good's details; price is a Float but orginalPrice and num are Strings; all fields
 * nullable.
 */
package com.ralveza.miaosha.data.bean.goodinfo

data class Data(
    val detailUrl: String?,
    val goodKind: List<GoodKind?>?,
    val minNum: Int?,
    val num: String?,
    val numIid: String?,
    val orginalPrice: String?,
    val picUrl: String?,
    val price: Float?,
    val promotionPrice: Any?,
    val skus: List<Sku?>?,
    val title: String?,
    val source:String?
)
