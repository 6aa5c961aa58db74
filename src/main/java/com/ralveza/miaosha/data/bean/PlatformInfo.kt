/*
 * Holds one platform entry; name and icon are fixed, while selected and pkgName can change later.
 */
package com.ralveza.miaosha.data.bean

data class PlatformInfo(
    val name: String = "",
    val icon: Int = 0,
    var selected: Boolean = false,
    var pkgName: String = ""
)
