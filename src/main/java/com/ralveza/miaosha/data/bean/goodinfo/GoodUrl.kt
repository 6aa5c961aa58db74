/*
 * Holds one mutable url string, empty by default, never null.
 */
package com.ralveza.miaosha.data.bean.goodinfo

data class GoodUrl(
    var url: String = ""
)
