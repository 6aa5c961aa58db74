// Stands in for the goods service GoodsLib calls (goods info, purchase links) and for the time address NetTimeFetcher reads.
package goodsserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import org.json.JSONObject

/**
 * GET /goods/info?url=<link>                        -> {code, msg, data: goods} (404 for an unknown link)
 * GET /goods/url?itemId=&skuId=&source=&count=      -> {code, msg, data: purchase link} (404 for an unknown item)
 * GET /pic/<name>                                   -> a goods picture
 * GET /time                                         -> an empty answer; its Date header is the time
 * Goods come from goods.json beside this file, keyed by the item id found in the link.
 */
object GoodsServer {
    private val dir = File(System.getProperty("user.dir"), "stubs/goodsserver")
    private val goods by lazy { JSONObject(File(dir, "goods.json").readText()) }

    @JvmStatic
    fun start(port: Int): HttpServer = HttpServer.create(InetSocketAddress("localhost", port), 0).apply {
        createContext("/goods/info") { answer(it, info(it)) }
        createContext("/goods/url") { answer(it, purchaseLink(query(it))) }
        createContext("/pic/") { exchange ->
            val file = File(dir, "pic/" + File(exchange.requestURI.path).name)
            if (file.isFile) send(exchange, 200, file.readBytes(), "image/png") else send(exchange, 404, ByteArray(0), "image/png")
        }
        createContext("/time") { send(it, 200, ByteArray(0), "text/plain") }
        start()
    }

    @JvmStatic
    fun main(args: Array<String>) {
        val server = start(args.firstOrNull()?.toInt() ?: 18080)
        println("goods server at http://localhost:${server.address.port}")
    }

    private fun info(exchange: HttpExchange): JSONObject {
        val item = itemId(query(exchange)["url"].orEmpty())?.let { goods.optJSONObject(it) }
            ?: return reply(404, "unknown goods link", null)
        // Pictures are served here, so a relative picture address gets this server's address.
        val data = JSONObject(item.toString())
        val pic = data.optString("picUrl")
        if (pic.startsWith("/")) data.put("picUrl", "http://" + exchange.requestHeaders.getFirst("Host") + pic)
        return reply(200, "success", data)
    }

    private fun purchaseLink(query: Map<String, String>): JSONObject {
        val itemId = query["itemId"].orEmpty()
        val skuId = query["skuId"].orEmpty()
        val count = query["count"]?.toIntOrNull() ?: 0
        val item = goods.keys().asSequence().map { goods.getJSONObject(it) }.firstOrNull { it.optString("numIid") == itemId }
        if (item == null || count < 1) return reply(404, "unknown goods or count", null)
        val link = if (item.optString("source") == "京东") {
            "https://p.m.jd.com/norder/order.action?wareId=${skuId.ifEmpty { itemId }}&wareNum=$count&enterOrder=true"
        } else {
            "https://h5.m.taobao.com/cart/order.html?buyParam=${itemId}_${count}_$skuId"
        }
        return reply(200, "success", link)
    }

    /** The id after id=, else the last path segment of the link's address (m.tb.cn/h.xxx, item.jd.com/<id>.html). */
    private fun itemId(link: String): String? {
        Regex("[?&]id=(\\w+)").find(link)?.let { return it.groupValues[1] }
        val address = Regex("https?://[^\\s?#]+").find(link)?.value ?: return null
        return address.trimEnd('/').substringAfterLast('/').removeSuffix(".html")
    }

    private fun query(exchange: HttpExchange): Map<String, String> =
        exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
        }

    private fun reply(code: Int, msg: String, data: Any?) = JSONObject().put("code", code).put("msg", msg).put("data", data)

    private fun answer(exchange: HttpExchange, body: JSONObject) =
        send(exchange, body.getInt("code"), body.toString().toByteArray(), "application/json; charset=utf-8")

    private fun send(exchange: HttpExchange, status: Int, body: ByteArray, type: String) {
        exchange.responseHeaders.set("Content-Type", type)
        exchange.sendResponseHeaders(status, if (body.isEmpty()) -1 else body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }
}
