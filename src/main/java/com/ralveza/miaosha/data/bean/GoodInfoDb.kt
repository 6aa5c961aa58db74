package com.ralveza.miaosha.data.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One saved goods row of table my_goods; status 0 = cart, 1 = seckill. An id of 0 lets the
 * database assign one.
 */
@Entity(tableName = "my_goods")
data class GoodInfoDb(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val createTime: Long,
    var killTime: Long,
    val pic: String?,
    val desc: String?,
    val skuInfo: String?,
    val url: String?,
    val sku: String?,
    val itemId: String?,
    val source: String?,
    var count: Int,
    var status: Int
)
