/*
 * Tests the countdown page for one saved seckill row. open() inserts the row on a worker thread,
 * opens SeckillDirectFragment by the row's create time and waits until the row has loaded. tick()
 * then advances the main looper in 100 ms steps so the page's timed loops run. setUp closes and
 * resets the database and clears the shared ClockState and FloatingVm values the page writes, and
 * the tests check those values alongside views, started intents and the database.
 */
package com.ralveza.miaosha.seckill

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.room.Room
import com.ralveza.miaosha.*
import com.ralveza.miaosha.data.bean.GoodInfoDb
import com.ralveza.miaosha.data.dao.MyDatabase
import com.ralveza.miaosha.module.seckill.*
import com.ralveza.miaosha.utils.FloatingVm
import com.rainy.dialog.CommonBindDialog
import com.welsalia.base.util.FragmentContainerActivity
import clock.ClockState
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*
import java.text.SimpleDateFormat
import java.time.Duration
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class SeckillDirectTest {
    /**
     * Fixed order links stored in the rows; the page must open exactly these.
     */
    private val taobaoUrl = "https://h5.m.taobao.com/cart/order.html?buyParam=681234567890_1_4980001"
    private val jdUrl = "https://p.m.jd.com/norder/order.action?wareId=100012043978&wareNum=1&enterOrder=true"
    private lateinit var activity: FragmentContainerActivity
    private lateinit var page: SeckillDirectFragment
    /** The app's database, built as its view models build it. */
    private val dao get() = (MyDatabase.instance ?: Room.databaseBuilder(RuntimeEnvironment.getApplication(),
        MyDatabase::class.java, "base_db").build().also { MyDatabase.instance = it }).goodDao()

    @Before
    fun setUp() {
        // Closes any instance left open by an earlier test before freshDatabase resets the data.
        MyDatabase.instance?.close()
        freshDatabase()
        // The page writes these shared values, so they start cleared and every assertion sees only
        // this test's writes.
        ClockState.baseTime = 0
        ClockState.platformInfo.value = null
        FloatingVm.overlayGranted.value = false
    }

    /** Saves a seckill row (status 1) and opens its countdown page, as the setting screen does. */
    private fun open(killTime: Long, source: String = "淘宝", url: String = taobaoUrl, createTime: Long = 1000) {
        // Room refuses main-thread queries, and join() makes sure the row exists before the page
        // looks it up.
        thread {
            dao.insertAndGetId(GoodInfoDb(0, createTime, killTime, null, "纯棉圆领短袖T恤", "黑色,M", url, "4980001", "681234567890", source, 1, 1))
        }.join()
        // The page finds its row by create time alone, so rows in one test need distinct values.
        // url.length gives these in the shop-app test: 71 for the first link and 84 for the
        // second.
        activity = openPage(SeckillDirectFragment::class.java, "INTENT_CREATE_TIME" to createTime)
        page = activity.supportFragmentManager.fragments.single() as SeckillDirectFragment
        // The button keeps its placeholder text until the row has loaded.
        idleUntil { page.binding.openAppBtn.text != "打开商城" }
    }

    /** Lets the page's 100 ms loops run (their delays use the looper's clock) until [done]. */
    private fun tick(done: () -> Boolean) {
        // Runs for at most 5 s of real time. idleFor moves the paused main looper's clock by 100
        // ms so delayed loop steps run, and the short sleep lets real time pass too, since kill
        // times here are set from System.currentTimeMillis.
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun loadShowsGoodsKillTimeAndShopAndSetsClockTarget() {
        // 2 h minus 30 s ahead is 1 h 59 min 30 s, so the page shows hours 01, minutes 59 and,
        // once any time has passed, seconds under 30.
        val killTime = System.currentTimeMillis() + 2 * 3600_000 - 30_000
        open(killTime)
        val b = page.binding
        assertEquals("商品秒杀时间：" + SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(killTime), b.tvKillTime.text)
        assertEquals(listOf("纯棉圆领短袖T恤", "黑色,M", "打开淘宝", "后跳转至淘宝"),
            listOf(b.tvName, b.tvNum, b.openAppBtn, b.tvChannel1).map { it.text.toString() })
        // Loading also sets the shared clock target to the kill time, and the platform info to an
        // empty package name with the shop's icon.
        assertEquals(killTime, ClockState.baseTime)
        assertEquals("" to R.mipmap.taobao, ClockState.platformInfo.value!!.let { it.pkgName to it.icon })
        tick { b.tv2.text == "59" }
        assertEquals(listOf("01", "59"), listOf(b.tv1.text, b.tv2.text).map { it.toString() })
        assertTrue(b.tv3.text.toString().toInt() in 0..29)
    }

    @Test
    fun atKillTimeOpensShopAppOnGoodsAndCloses() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        for ((source, url, component) in listOf(
            Triple("淘宝", taobaoUrl, ComponentName("com.taobao.taobao", "com.taobao.android.purchase.TBPurchaseActivity")),
            Triple("京东", jdUrl, ComponentName("com.jingdong.app.mall", "com.jingdong.app.mall.open.InterfaceActivity"))
        )) {
            // Due 600 ms ahead, so tick reaches it well within its 5 s bound.
            open(System.currentTimeMillis() + 600, source, url, createTime = url.length.toLong())
            // Turned on just before so the test can see the page switch the floating clock off as
            // it closes.
            FloatingVm.overlayGranted.value = true
            tick { activity.isFinishing }
            assertTrue(activity.isFinishing)
            val started = app.nextStartedActivity
            // The page opens the shop's own activity with the goods link as the intent data.
            assertEquals(component, started.component)
            assertEquals(url, started.dataString)
            assertFalse(FloatingVm.overlayGranted.value!!)
        }
    }

    @Test
    fun atKillTimeWithoutTheShopAppStillCloses() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        app.checkActivities(true) // a device without the shop app
        try {
            open(System.currentTimeMillis() + 600)
            FloatingVm.overlayGranted.value = true
            tick { activity.isFinishing }
            // Even when starting the shop app throws, the page still closes and switches the
            // overlay off.
            assertTrue(activity.isFinishing)
            assertFalse(FloatingVm.overlayGranted.value!!)
        } finally {
            // Restored even when an assertion fails.
            app.checkActivities(false)
        }
    }

    @Test
    fun openButtonOpensGoodsLink() {
        // An hour ahead, so nothing fires on its own and the only started activity is the button's
        // ACTION_VIEW on the goods link.
        open(System.currentTimeMillis() + 3600_000)
        page.binding.openAppBtn.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to taobaoUrl, started.action to started.dataString)
    }

    @Test
    fun cancelDialogDeletesOnlyOnCancelSeckill() {
        open(System.currentTimeMillis() + 3600_000)
        fun dialogView(): View {
            // Each call opens a new cancel dialog from the page and returns the view of the only
            // CommonBindDialog; single() throws if the previous dialog was not removed.
            page.binding.tvCancel.performClick()
            return activity.supportFragmentManager.fragments.filterIsInstance<CommonBindDialog<*>>().single().requireView()
        }
        // Both close controls dismiss the dialog and leave the page open.
        for (dismiss in listOf(R.id.tv_close, R.id.close_iv)) {
            dialogView().findViewById<View>(dismiss).performClick()
            idleUntil { activity.supportFragmentManager.fragments.none { it is CommonBindDialog<*> } }
            assertTrue(activity.supportFragmentManager.fragments.none { it is CommonBindDialog<*> })
            assertFalse(activity.isFinishing)
        }
        // Only the cancel-seckill button closes the page and deletes the row saved with create
        // time 1000.
        dialogView().findViewById<View>(R.id.tv_cancel).performClick()
        assertTrue(activity.isFinishing)
        // Starts non-null so the loop cannot pass before the first lookup; each round runs the
        // query on a worker thread until the row is gone.
        var row: GoodInfoDb? = GoodInfoDb(0, 0, 0, null, null, null, null, null, null, null, 0, 0)
        idleUntil { thread { row = dao.getByCreateTime(1000) }.join(); row == null }
        assertNull(row)
    }

    @Test
    fun floatSwitchTurnsFloatingClockOnAfterOverlayCheckAndOff() {
        open(System.currentTimeMillis() + 3600_000)
        val switch = page.binding.floatSwitch
        // With overlay permission granted, the switch turns the floating clock on and then off.
        ShadowSettings.setCanDrawOverlays(true)
        switch.performClick()
        assertTrue(FloatingVm.overlayGranted.value!!)
        switch.performClick()
        assertFalse(FloatingVm.overlayGranted.value!!)

        // Without the permission, the switch stays off, a toast asks for the permission, and the
        // overlay-permission settings screen is started for a result.
        ShadowSettings.setCanDrawOverlays(false)
        switch.performClick()
        assertFalse(FloatingVm.overlayGranted.value!!)
        assertEquals("请开启悬浮窗权限", ShadowToast.getTextOfLatestToast())
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(activity).nextStartedActivityForResult.intent.action)
    }
}
