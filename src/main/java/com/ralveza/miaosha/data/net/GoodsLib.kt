/*
 * Fetches goods data over HTTP and turns the JSON replies into beans. Both public calls go through
 * get, which runs on Dispatchers.IO, reads the whole body, parses it and always disconnects.
 * toData then copies the data object field by field, with str and int giving null for keys that
 * are absent or null.
 */
package com.ralveza.miaosha.data.net

import com.ralveza.miaosha.data.bean.PreparePayBean
import com.ralveza.miaosha.data.bean.goodinfo.Data
import com.ralveza.miaosha.data.bean.goodinfo.GoodInfoBean
import com.ralveza.miaosha.data.bean.goodinfo.GoodKind
import com.ralveza.miaosha.data.bean.goodinfo.GoodUrl
import com.ralveza.miaosha.data.bean.goodinfo.Kind
import com.ralveza.miaosha.data.bean.goodinfo.Sku
import com.welsalia.common.util.AppConfig
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * Client of the goods service at the "goods_base_url" setting. Every answer is JSON
 * {code, msg, data}; an error status still carries that body, so its code reaches the caller.
 */
object GoodsLib {

    /** GET /goods/info?url= : the goods behind a shop link. */
    suspend fun getGoodsInfo(goodUrl: GoodUrl): GoodInfoBean? {
        val json = get("/goods/info?url=${encode(goodUrl.url)}")
        // optJSONObject gives null when data is missing or is not an object, so the bean keeps
        // code and msg with null data.
        return GoodInfoBean(json.int("code"), json.optJSONObject("data")?.let(::toData), json.str("msg"))
    }

    /** GET /goods/url : the purchase link for count pieces of an item's sku. */
    suspend fun getGoodsUrl(itemId: String, skuId: String, source: String, count: Int): PreparePayBean {
        val json = get(
            "/goods/url?itemId=${encode(itemId)}&skuId=${encode(skuId)}&source=${encode(source)}&count=$count"
        )
        return PreparePayBean(json.int("code"), json.str("data"), json.str("msg"))
    }

    private suspend fun get(path: String): JSONObject = withContext(Dispatchers.IO) {
        // The path is appended with no separator; every path here starts with "/".
        val conn = URL(AppConfig.getConfig("goods_base_url") + path).openConnection() as HttpURLConnection
        try {
            // A body that is not JSON makes JSONObject throw, and the exception leaves the suspend
            // call.
            val body = if (conn.responseCode < 400) conn.inputStream else conn.errorStream
            JSONObject(body.bufferedReader().use { it.readText() })
        } finally {
            conn.disconnect()
        }
    }

    /**
     * Uses form encoding, so a space becomes "+" and "&" becomes %26.
     */
    private fun encode(value: String) = URLEncoder.encode(value, "UTF-8")

    private fun toData(o: JSONObject) = Data(
        detailUrl = o.str("detailUrl"),
        goodKind = o.optJSONArray("goodKind")?.objects {
            GoodKind(it.str("key"), it.optJSONArray("kind")?.objects { k -> Kind(k.str("key"), k.str("value")) }, it.str("value"))
        },
        minNum = o.int("minNum"),
        num = o.str("num"),
        numIid = o.str("numIid"),
        orginalPrice = o.str("orginalPrice"),
        picUrl = o.str("picUrl"),
        price = if (o.isNull("price")) null else o.getDouble("price").toFloat(),
        promotionPrice = o.str("promotionPrice"),
        skus = o.optJSONArray("skus")?.objects {
            Sku(it.str("orginal_price"), it.str("price"), it.str("properties"), it.str("quantity"), it.str("sku_id"))
        },
        title = o.str("title"),
        source = o.str("source")
    )

    /**
     * getString also returns non-string values as text; for example, 12 becomes "12".
     */
    private fun JSONObject.str(key: String): String? = if (isNull(key)) null else getString(key)

    /**
     * A value that getInt cannot turn into an int throws JSONException.
     */
    private fun JSONObject.int(key: String): Int? = if (isNull(key)) null else getInt(key)

    /**
     * Keeps array order; an element that is not an object throws JSONException.
     */
    private fun <T> JSONArray.objects(map: (JSONObject) -> T): List<T> = List(length()) { map(getJSONObject(it)) }
}
