/*
 * Helpers the tests share for process-wide state. The server is started once per JVM and its
 * address published as system properties, the database singleton is dropped so the next use builds
 * a new one, and waits pump the main looper while background threads run.
 */
package com.ralveza.miaosha

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.ralveza.miaosha.data.dao.MyDatabase
import goodsserver.GoodsServer
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The goods/time stand-in server on a free local port, with the app's settings pointed at it. */
object LocalServer {
    /**
     * Port 0 lets the system pick a free port; lazy starts the server at most once, so later start
     * calls only rewrite the properties.
     */
    private val server by lazy { GoodsServer.start(0) }

    fun start() {
        val base = "http://localhost:${server.address.port}"
        System.setProperty("goods_base_url", base)
        System.setProperty("net_time_url", "$base/time")
    }
}

/** Each test gets a fresh database: the app keeps one instance per process. */
fun freshDatabase() {
    MyDatabase.instance = null
}

/** Runs the main looper until [done] holds, letting background work (IO dispatcher, HTTP) finish. */
fun idleUntil(timeoutMs: Long = 5000, done: () -> Boolean) {
    // The deadline is checked after the condition, so done is tried at least once even with a
    // timeout of 0.
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done() || System.currentTimeMillis() > end) return
        Thread.sleep(20)
    }
}

/** Saves the activity's window as target/screens/<name>.png. */
fun screenshot(activity: Activity, name: String) {
    val root = activity.window.decorView
    // coerceAtLeast(1) keeps createBitmap from throwing on a window not yet laid out; the result
    // is then a 1x1 image.
    val bmp = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    root.draw(Canvas(bmp))
    val file = File("target/screens/$name.png").apply { parentFile.mkdirs() }
    file.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
    println("screen: $name (${activity.javaClass.simpleName}) -> $file")
}
