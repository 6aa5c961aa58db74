// Stand-in for the maker's signed-in user bean (com.welsalia.common.data.bean.User).
package com.welsalia.common.data.bean

/** [mStatus] is the VIP state; no production path sets it true. */
data class User(
    val nickName: String?,
    val avatarUrl: String? = null,
    val mStatus: Boolean = false,
    val expireTime: String? = null,
)
