/*
 * Tests GoodsListFragment hosted in FragmentContainerActivity, covering the cart (status 0),
 * seckill (status 1) and killed (status 2) lists, all backed by real Room rows. Rows are written
 * and read on a background thread through io. open launches the activity with the fragment class
 * name and an arguments bundle, then waits until both the RecyclerView and countLive show the
 * expected row count. Each test taps row views and checks the screen and the stored row together,
 * because counts, deletes and reminders are persisted.
 */
package com.ralveza.miaosha.home

import android.content.*
import android.graphics.Color
import android.os.Bundle
import android.view.*
import android.widget.*
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.ralveza.miaosha.*
import com.ralveza.miaosha.data.bean.GoodInfoDb
import com.ralveza.miaosha.data.dao.MyDatabase
import com.ralveza.miaosha.module.seckill.*
import com.ralveza.miaosha.module.vip.VipFragment
import com.welsalia.base.util.FragmentContainerActivity
import com.welsalia.common.UserManager
import com.welsalia.common.data.bean.User
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.text.SimpleDateFormat
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class GoodsListTest {
    private val app = RuntimeEnvironment.getApplication() as Context
    private val dao get() = MyDatabase.getInstance(app).goodDao()
    private lateinit var controller: ActivityController<FragmentContainerActivity>
    private val activity get() = controller.get()
    private val page get() = activity.supportFragmentManager.fragments.filterIsInstance<GoodsListFragment>().first()
    private val list: RecyclerView get() = activity.findViewById(R.id.recycler_view)
    /**
     * Fixed when the test instance is made; it is the default killTime, one hour ahead, so rows
     * count as still to be killed.
     */
    private val future = System.currentTimeMillis() + 3_600_000

    @Before fun setUp() = freshDatabase()

    @After fun tearDown() { if (::controller.isInitialized) controller.pause().stop().destroy() }

    /**
     * Runs block on a new thread and joins it, so the result returns synchronously. r!! fails if
     * the block yields null or throws, which is why stored maps a missing row to a placeholder.
     */
    private fun <T> io(block: () -> T): T { var r: T? = null; Thread { r = block() }.run { start(); join() }; return r!! }

    private fun goods(status: Int, createTime: Long, killTime: Long = future, count: Int = 1, pic: String = "") =
        GoodInfoDb(0, createTime, killTime, pic, "desc$createTime", "颜色:红", "url", "1", "2", "", count, status)

    private fun insert(vararg rows: GoodInfoDb) = io { rows.forEach { dao.insert(it) } }

    /**
     * An absent row comes back as the placeholder with createTime -1, which is what the delete and
     * clear tests assert.
     */
    private fun stored(createTime: Long) = io { dao.getByCreateTime(createTime) ?: goods(-1, -1) }

    private fun open(status: Int, rows: Int) {
        val args = Bundle().apply { putInt("INTENT_GOODS_LIST_STATUS", status) }
        controller = Robolectric.buildActivity(FragmentContainerActivity::class.java,
            Intent(app, FragmentContainerActivity::class.java)
                .putExtra("fragment", GoodsListFragment::class.java.name).putExtra("arguments", args)).setup()
        // Waits for both, since the list and the count label update separately.
        idleUntil { list.childCount == rows && page.viewModel.countLive.value == rows }
        assertEquals(rows, list.childCount)
    }

    private fun row(i: Int = 0): View = list.getChildAt(i)
    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()
    /**
     * The count label is the second child of the row that holds add_tv.
     */
    private fun count(v: View) = ((v.findViewById<View>(R.id.add_tv).parent as ViewGroup).getChildAt(1) as TextView).text.toString()
    private fun tap(id: Int, i: Int = 0) = row(i).findViewById<View>(id).performClick()
    /**
     * nextStartedActivity consumes the intent, so each call sees the next launch.
     */
    private fun started(): Intent = shadowOf(activity).nextStartedActivity

    /**
     * The default argument is evaluated per call, so calling without an intent consumes the next
     * started activity.
     */
    private fun assertCountdown(createTime: Long, intent: Intent = started()) {
        assertEquals(SeckillDirectFragment::class.java.name, intent.getStringExtra("fragment"))
        assertEquals(createTime, intent.getBundleExtra("arguments")!!.getLong("INTENT_CREATE_TIME"))
    }

    @Test fun seckillListShowsItsRowsFromTheDatabase() {
        LocalServer.start()
        insert(goods(1, 1, count = 3, pic = System.getProperty("goods_base_url") + "/pic/mug.png"),
            goods(0, 2), goods(1, 3, killTime = System.currentTimeMillis() - 1000))
        open(1, 1)
        assertEquals("秒杀列表", page.binding.titleTv.text.toString())
        assertEquals("共1件商品", page.binding.statusTv.text.toString())
        val r = row()
        assertEquals("desc1", text(r, R.id.item_goods_desc))
        assertEquals("颜色:红", text(r, R.id.item_goods_sku))
        assertEquals("3", count(r))
        val time = r.findViewById<TextView>(R.id.item_goods_time)
        // The row shows its killTime, formatted to the second.
        assertEquals(SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(future)), time.text.toString())
        assertEquals(Color.parseColor("#FFFF5100"), time.currentTextColor)
        assertEquals("进入秒杀", text(r, R.id.item_btn))
        // The picture loads asynchronously, so the test waits for a drawable before asserting it.
        idleUntil { r.findViewById<ImageView>(R.id.item_goods_pic).drawable != null }
        assertNotNull(r.findViewById<ImageView>(R.id.item_goods_pic).drawable)
    }

    @Test fun cartListShowsCartRowsWithoutTime() {
        insert(goods(0, 1), goods(0, 2), goods(1, 3))
        open(0, 2)
        // Only the two status-0 rows appear, and the cart row hides its time.
        assertEquals("购物车 共2件商品 设置秒杀", "${page.binding.titleTv.text} ${page.binding.statusTv.text} ${text(row(), R.id.item_btn)}")
        assertEquals(View.GONE, row().findViewById<View>(R.id.item_goods_time).visibility)
    }

    @Test fun plusAndMinusSaveTheCountDownToOne() {
        insert(goods(0, 1, count = 1))
        open(0, 1)
        tap(R.id.add_tv)
        idleUntil { count(row()) == "2" }
        assertEquals(2, stored(1).count)
        tap(R.id.remove_tv)
        idleUntil { count(row()) == "1" }
        tap(R.id.remove_tv)
        // Waits the full 300 ms so a late change would still show; the count must stay at its
        // floor of 1.
        idleUntil(300) { false }
        assertEquals("1", count(row()))
        assertEquals(1, stored(1).count)
    }

    @Test fun killedListIsGreyAndFrozen() {
        insert(goods(1, 1, killTime = System.currentTimeMillis() - 1000, count = 2))
        open(2, 1)
        assertEquals(Color.parseColor("#FF999999"), row().findViewById<TextView>(R.id.item_goods_time).currentTextColor)
        // In the killed list, plus and minus change neither the screen nor the stored count.
        tap(R.id.add_tv)
        tap(R.id.remove_tv)
        idleUntil(300) { false }
        assertEquals("2", count(row()))
        assertEquals(2, stored(1).count)
    }

    /** A horizontal drag by [dx] across row [i], as a finger makes it. */
    private fun drag(i: Int, dx: Float) {
        // Vertical centre of the row, in list coordinates, which is what list.dispatchTouchEvent
        // expects.
        val y = row(i).top + row(i).height / 2f
        val x = list.width / 2f
        // Down, two moves at half and full distance, then up, so the gesture arrives as a drag and
        // not a tap.
        for ((action, at) in listOf(MotionEvent.ACTION_DOWN to x, MotionEvent.ACTION_MOVE to x + dx / 2,
                MotionEvent.ACTION_MOVE to x + dx, MotionEvent.ACTION_UP to x + dx)) {
            list.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at, y, 0))
        }
    }

    /**
     * getGlobalVisibleRect is true only when some part of delete_rl is on screen.
     */
    private fun deleteShown(i: Int) = row(i).findViewById<View>(R.id.delete_rl).getGlobalVisibleRect(android.graphics.Rect())

    @Test fun rowsSlideToShowDeleteWhichRemovesTheGoods() {
        insert(goods(0, 1), goods(0, 2))
        open(0, 2)
        assertFalse(deleteShown(0))
        drag(0, -300f)
        assertTrue(deleteShown(0))
        drag(1, -300f) // a touch on another row closes the open one
        assertEquals(listOf(false, true), listOf(deleteShown(0), deleteShown(1)))
        drag(1, 300f)
        assertFalse(deleteShown(1))
        drag(1, -300f)
        val del = row(1).findViewById<View>(R.id.delete_rl)
        // The delete area's centre converted into the list's own coordinates, so tapping through
        // the list reaches that spot.
        val at = IntArray(2).also(del::getLocationInWindow)
        val origin = IntArray(2).also(list::getLocationInWindow)
        val x = at[0] - origin[0] + del.width / 2f
        val y = at[1] - origin[1] + del.height / 2f
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { list.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, x, y, 0)) }
        // Deleting row 1 leaves row 0 and the count label at 1, removes createTime 2 from the
        // database, and leaves the remaining row closed.
        idleUntil { list.childCount == 1 }
        assertEquals("desc1", text(row(), R.id.item_goods_desc))
        assertEquals("共1件商品", page.binding.statusTv.text.toString())
        assertEquals(-1L, stored(2).createTime)
        assertFalse(deleteShown(0))
    }

    @Test fun clearEmptiesThisListOnlyOnConfirm() {
        insert(goods(1, 1), goods(1, 2), goods(0, 3))
        open(1, 2)
        fun dialog(): View {
            val bar = page.binding.topFl
            (0 until bar.childCount).map(bar::getChildAt).first { (it as TextView).text == "清空" }.performClick()
            return activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single().requireView()
        }
        // Cancel and the close icon each dismiss the dialog and leave both rows.
        for (id in listOf(R.id.tv_cancel, R.id.close_iv)) {
            dialog().findViewById<View>(id).performClick()
            idleUntil { activity.supportFragmentManager.fragments.none { it is DialogFragment } }
            assertEquals(2, list.childCount)
        }
        dialog().findViewById<View>(R.id.tv_confirm).performClick()
        idleUntil { list.childCount == 0 && page.binding.statusTv.text == "共0件商品" }
        assertEquals("共0件商品", page.binding.statusTv.text.toString())
        // Confirm clears only this list's status-1 rows; the cart row with createTime 3 survives.
        assertEquals(listOf(-1L, 3L), listOf(stored(1).createTime, stored(3).createTime))
    }

    @Test fun remindWithoutVipOpensVipPage() {
        insert(goods(0, 1))
        open(0, 1)
        tap(R.id.item_btn)
        assertEquals(VipFragment::class.java.name, started().getStringExtra("fragment"))
        // Without VIP, the tap opens VipFragment and leaves the row in the cart.
        assertEquals(0, stored(1).status)
    }

    @Test fun remindWithVipSavesKillTimeAndOpensCountdown() {
        // mStatus = true is the user state under which the tap opens the time dialog instead of
        // the VIP page.
        UserManager.saveUser(app, User("u", mStatus = true))
        insert(goods(0, 7, killTime = System.currentTimeMillis() + 60_000))
        open(0, 1)
        tap(R.id.item_btn)
        idleUntil { activity.supportFragmentManager.fragments.any { it is DialogFragment } }
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().first()
        // tv_next accepts the dialog's preset time, which replaces the row's own killTime one
        // minute ahead.
        dialog.requireView().findViewById<View>(R.id.tv_next).performClick()
        // The countdown opens after the row is saved, so the test waits for the intent.
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertCountdown(7)
        val saved = stored(7)
        assertEquals(1, saved.status)
        assertTrue(saved.killTime - System.currentTimeMillis() in 500_000..600_000) // the dialog's default
    }

    @Test fun remindInSeckillListOpensCountdown() {
        insert(goods(1, 9))
        open(1, 1)
        tap(R.id.item_btn)
        assertCountdown(9)
    }
}
