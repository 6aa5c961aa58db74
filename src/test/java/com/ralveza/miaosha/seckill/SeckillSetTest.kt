/*
 * Tests the screen that turns a shared goods link into a saved row: either a cart row with status
 * 0 or, for a VIP user, a seckill row with status 1 and a kill time. The top-level helpers walk
 * view trees, open a fragment in FragmentContainerActivity and read the page a click started;
 * SeckillDirectTest uses openPage too. open() passes the link as INTENT_GOODS_URL and waits until
 * the page either closes or has both spec groups laid out. rows reads back every saved row off the
 * main thread. The tests tap specs, quantity and actions, then check the rows and the next page.
 */
package com.ralveza.miaosha.seckill

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.*
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.loper7.date_time_picker.dialog.CardDatePickerDialog
import com.ralveza.miaosha.*
import com.ralveza.miaosha.data.bean.GoodInfoDb
import com.ralveza.miaosha.data.dao.MyDatabase
import com.ralveza.miaosha.module.seckill.*
import com.ralveza.miaosha.module.vip.VipFragment
import com.rainy.dialog.CommonBindDialog
import com.welsalia.base.util.FragmentContainerActivity
import com.welsalia.common.UserManager
import com.welsalia.common.data.bean.User
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.concurrent.thread

/** Every view under this one, depth first. */
internal fun View.all(): List<View> =
    if (this is ViewGroup) listOf(this) + (0 until childCount).flatMap { getChildAt(it).all() } else listOf(this)

/**
 * Returns the first TextView with exactly this text and throws NoSuchElementException when there
 * is none, so a call also serves as an assertion.
 */
internal fun View.textView(text: String) = all().filterIsInstance<TextView>().first { it.text.toString() == text }

/** Opens [fragment] in the framework's page host, as IntentStarter does. */
internal fun openPage(fragment: Class<*>, vararg args: Pair<String, Any?>): FragmentContainerActivity {
    // "fragment" names the fragment class, and "arguments" carries the Bundle it receives;
    // bundleOf throws for a value type a Bundle cannot hold.
    val intent = Intent(RuntimeEnvironment.getApplication(), FragmentContainerActivity::class.java)
        .putExtra("fragment", fragment.name).putExtra("arguments", bundleOf(*args))
    return Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get()
}

/** The page a click started: its fragment class name and arguments. */
internal fun FragmentContainerActivity.startedPage(): Pair<String?, Bundle?> =
    shadowOf(this).nextStartedActivity.let { it.getStringExtra("fragment") to it.getBundleExtra("arguments") }

@RunWith(RobolectricTestRunner::class)
class SeckillSetTest {
    private lateinit var activity: FragmentContainerActivity
    private lateinit var page: SeckillSetFragment
    private val root get() = page.binding.root
    /** Room refuses the main thread. */
    private val rows get() = mutableListOf<GoodInfoDb>().also { thread { it += MyDatabase.instance!!.goodDao().getKilledBefore(Long.MAX_VALUE)!! }.join() }

    @Before
    fun setUp() {
        LocalServer.start()
        // Closes any instance an earlier test left open before freshDatabase resets the data.
        MyDatabase.instance?.close()
        freshDatabase()
    }

    private fun open(link: String = "https://m.tb.cn/h.UxY7kQp 纯棉圆领短袖T恤") {
        activity = openPage(SeckillSetFragment::class.java, "INTENT_GOODS_URL" to link)
        page = activity.supportFragmentManager.fragments.single() as SeckillSetFragment
        // Eight children means both spec groups are laid out, with four views each; an unknown
        // link closes the page instead.
        idleUntil { activity.isFinishing || page.binding.llAdd.childCount == 8 }
    }

    /** The value rows of spec group [group]; a row's text colour tells whether it is selected. */
    private fun values(group: Int) = (page.binding.llAdd.getChildAt(group * 4 + 3) as RecyclerView)
        .all().filterIsInstance<TextView>().filter { it.id == R.id.tv_content }

    /**
     * Selected means the text colour equals this highlight; parseColor gives the same ARGB int
     * that currentTextColor returns.
     */
    private fun selected(group: Int) = values(group).filter { it.currentTextColor == Color.parseColor("#FF006EFE") }
        .map { it.text.toString() }

    @Test
    fun loadShowsGoodsAndOneSpecGroupPerKind() {
        open()
        val shown = root.all().filterIsInstance<TextView>().map { it.text.toString() }
        // The title, a number and the shop name as shown, plus one header per spec kind.
        assertTrue(shown.containsAll(listOf("纯棉圆领短袖T恤", "235", "淘宝", "颜色", "尺码")))
        assertEquals(listOf("黑色", "白色"), values(0).map { it.text.toString() })
        // On load, the first value of each group is selected, and keyMap holds each group's
        // selected key by group index.
        assertEquals(listOf("黑色"), selected(0))
        assertEquals(listOf("M"), selected(1))
        assertEquals(mapOf(0 to "28341", 1 to "28315"), page.viewModel.keyMap)
        val picture = root.all().filterIsInstance<ImageView>().first { it.javaClass.simpleName == "QMUIRadiusImageView2" }
        // The goods picture loads asynchronously, so the check waits for a bitmap.
        idleUntil { picture.drawable is BitmapDrawable }
        assertTrue(picture.drawable is BitmapDrawable)
    }

    @Test
    fun unknownLinkToastsAndCloses() {
        open("https://m.tb.cn/h.NoSuchThing")
        // An unknown link shows the toast from this string resource and closes the page.
        assertTrue(activity.isFinishing)
        assertEquals(activity.getString(0x7f1100d7), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun specTapSelectsOnlyItAndQuantityStaysAtLeastOne() {
        open()
        values(0)[1].performClick()
        // Tapping a value selects only that value and leaves the other group alone; keyMap and
        // valueMap follow for group 0.
        idleUntil { selected(0) == listOf("白色") }
        assertEquals(listOf("白色"), selected(0))
        assertEquals(listOf("M"), selected(1))
        assertEquals("28320" to "白色", page.viewModel.keyMap[0] to page.viewModel.valueMap[0])

        val minus = root.textView("－")
        // The count is the view right after the minus sign in the same parent.
        val count = (minus.parent as ViewGroup).run { getChildAt(indexOfChild(minus) + 1) as TextView }
        // At 1 the minus leaves the count at 1; then plus, plus, minus goes 1 → 2 → 3 → 2.
        minus.performClick(); idleUntil { true }
        assertEquals("1", count.text.toString())
        root.textView("＋").performClick(); root.textView("＋").performClick(); minus.performClick()
        idleUntil { count.text.toString() == "2" }
        assertEquals("2", count.text.toString())
    }

    @Test
    fun addToCartSavesStatusZeroAndOpensGoodsList() {
        open()
        // One plus makes the count 2; the click goes to the label's parent, the clickable
        // container.
        root.textView("＋").performClick()
        (root.textView("加入购物车").parent as View).performClick()
        idleUntil { activity.isFinishing }
        val row = rows.single()
        // A cart row has status 0 and the default selection, with the quantity as its count.
        assertEquals(listOf(0, "4980001", "黑色,M", 2), listOf(row.status, row.sku, row.skuInfo, row.count))
        val (fragment, args) = activity.startedPage()
        assertEquals(GoodsListFragment::class.java.name, fragment)
        // -1 as the default tells a missing argument apart from status 0.
        assertEquals(0, args!!.getInt("INTENT_GOODS_LIST_STATUS", -1))
    }

    @Test
    fun setSeckillWithoutVipOpensVipPage() {
        open()
        (root.textView("设置秒杀时间").parent as View).performClick()
        // No user is stored, so the button opens the VIP page and no time dialog appears.
        assertEquals(VipFragment::class.java.name, activity.startedPage().first)
        assertTrue(activity.supportFragmentManager.fragments.none { it is CommonBindDialog<*> })
    }

    @Test
    fun setSeckillWithVipSavesKillTimeAndOpensCountdown() {
        // A VIP user is saved before opening, so the button opens the time dialog.
        UserManager.saveUser(RuntimeEnvironment.getApplication(), User("u", null, true, null))
        open()
        values(0)[1].performClick(); values(1)[1].performClick() // 白色, L
        val before = System.currentTimeMillis()
        (root.textView("设置秒杀时间").parent as View).performClick()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<CommonBindDialog<*>>().single()
        val view = dialog.requireView()
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val shown = format.parse(view.findViewById<TextView>(R.id.time).text.toString())!!.time
        // The default time is ten minutes ahead. The lower bound allows 1 s of slack because the
        // shown time drops its milliseconds; for example, 12:00:00.999 shows as 12:00:00.
        assertTrue(shown in before + 599_000..System.currentTimeMillis() + 600_000)

        view.findViewById<View>(R.id.time_rl).performClick()
        val picker = ShadowDialog.getLatestDialog() as CardDatePickerDialog
        val kill = Calendar.getInstance().apply {
            // Tomorrow at 10:30:00.000, with everything below the minute zeroed so it compares
            // exactly with the saved kill time.
            add(Calendar.DAY_OF_MONTH, 1); set(Calendar.HOUR_OF_DAY, 10); set(Calendar.MINUTE, 30)
            set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
        }
        val pickerRoot = picker.window!!.decorView
        // Calendar and DatePicker both count months from 0, so the values pass straight through.
        pickerRoot.all().filterIsInstance<DatePicker>().single()
            .updateDate(kill[Calendar.YEAR], kill[Calendar.MONTH], kill[Calendar.DAY_OF_MONTH])
        pickerRoot.all().filterIsInstance<TimePicker>().single().apply { hour = 10; minute = 30 }
        // The positive button accepts, and the dialog's time field must then show the chosen time.
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idleUntil { !picker.isShowing }
        assertEquals(format.format(kill.time), view.findViewById<TextView>(R.id.time).text.toString())
        view.findViewById<SeekBar>(R.id.seekbar_tv_size).progress = 300
        // Setting progress from code still updates the lead label: 300 shows as 300 ms.
        assertEquals("提前300ms", view.findViewById<TextView>(R.id.time_before).text.toString())

        view.findViewById<View>(R.id.tv_next).performClick()
        idleUntil { activity.isFinishing }
        val row = rows.single()
        // The seckill row holds status 1, the exact chosen instant and the sku for the picked
        // white, L.
        assertEquals(listOf(1, kill.timeInMillis, "4980004", "白色,L"), listOf(row.status, row.killTime, row.sku, row.skuInfo))
        // Its order link is built from the picked sku.
        assertEquals("https://h5.m.taobao.com/cart/order.html?buyParam=681234567890_1_4980004", row.url)
        val (fragment, args) = activity.startedPage()
        assertEquals(SeckillDirectFragment::class.java.name, fragment)
        // The saved row is what the countdown page shows.
        val countdown = openPage(SeckillDirectFragment::class.java, "INTENT_CREATE_TIME" to args!!.getLong("INTENT_CREATE_TIME"))
        idleUntil { countdown.window.decorView.all().any { (it as? TextView)?.text == "打开淘宝" } }
        // Throws unless the countdown shows the chosen kill time.
        countdown.window.decorView.textView("商品秒杀时间：${format.format(kill.time)}")
    }

    @Test
    fun backArrowClosesScreen() {
        open()
        // The back arrow is found by its content description.
        root.all().first { it.contentDescription == "返回" }.performClick()
        assertTrue(activity.isFinishing)
    }
}
