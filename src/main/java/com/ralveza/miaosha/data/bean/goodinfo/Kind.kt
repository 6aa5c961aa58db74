/*
 * A single key/value string pair, either of which may be null.
 */
package com.ralveza.miaosha.data.bean.goodinfo

data class Kind(
    val key: String?,
    val value: String?
)
