/*
 * Groups Kind key/value entries under a key and value; all nullable.
 */
package com.ralveza.miaosha.data.bean.goodinfo

data class GoodKind(
    val key: String?,
    val kind: List<Kind?>?,
    val value: String?
)
