/*
 * UI tests of the Clock tab, reached through MainActivity as a user does. ClockState is shared by
 * the whole process, so setUp stops the clock before each test, and tests reset the values they
 * depend on. Long.MIN_VALUE, for example, marks netTimeOffset as not yet read. Time moves only
 * when the main looper is advanced with tick, idle or idleUntil.
 */
package com.ralveza.miaosha.clock

import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import clock.ClockState
import com.ralveza.miaosha.LocalServer
import androidx.databinding.DataBindingUtil
import com.ralveza.miaosha.R
import com.ralveza.miaosha.databinding.ItemPlatformBinding
import com.ralveza.miaosha.widget.ClockTimeView
import com.ralveza.miaosha.idleUntil
import com.ralveza.miaosha.module.main.MainActivity
import com.rainy.dialog.SweetDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prefs.SpHelper
import java.time.Duration

/** Opens the app's Clock tab as a user does. */
fun openClockTab(): MainActivity {
    // The click shows tab1, and idle runs the transaction that click committed.
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    main.findViewById<View>(R.id.tab_clock).performClick()
    shadowOf(Looper.getMainLooper()).idle()
    return main
}

/** Lets the clock's 10 ms ticks run for [ms] of looper time. */
fun tick(ms: Long = 50) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

@RunWith(RobolectricTestRunner::class)
class ClockTabTest {
    @Before
    fun setUp() {
        // Stops the shared clock, so a running state left by another test does not carry over.
        ClockState.isRunning.value = false
        ClockState.scheduleUpdate()
    }

    @Test
    fun clockTicksWithChosenDigitsAndSystemLabel() {
        // the Mine tab's millisecond setting stores MS_SIZE
        SpHelper.put(RuntimeEnvironment.getApplication(), "MS_SIZE", 2)
        ClockState.fractionDigits = 1 // as in a new process
        // the stored digits apply from app start, before the Clock tab is opened
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The Clock fragment was added, hidden, at start with the other tabs, so its clock view is
        // readable without opening the tab.
        val time = main.findViewById<View>(R.id.clock_time).findViewById<TextView>(R.id.tv_time)
        tick()
        val first = time.text.toString()
        // MS_SIZE 2 gives four two-digit groups such as 12:34:56:78, the last being the fraction.
        assertTrue(first, Regex("""\d\d:\d\d:\d\d:\d\d""").matches(first))
        // With two fraction digits each step is 10 ms, so 30 ms of real time changes at least the
        // last group.
        Thread.sleep(30)
        tick()
        assertNotEquals(first, time.text.toString())
        // No network source has been chosen, so the label reads 系统; the network test expects 网络
        // after switching.
        assertEquals("系统", main.findViewById<TextView>(R.id.time_type_tv).text)
    }

    @Test
    fun platformsOnTwoPagesWithDotsAndSingleSelection() {
        val main = openClockTab()
        val pager = main.findViewById<ViewPager>(R.id.view_pager)
        // Fifteen platforms, ten per page, give counts 10 and 5.
        assertEquals(2, pager.adapter!!.count)
        val pages = (0 until pager.childCount).map { pager.getChildAt(it) as RecyclerView }
        assertEquals(listOf(10, 5), pages.map { it.adapter!!.itemCount })
        // Only the current page's dot shows the lit image.
        assertEquals(listOf(0), lit(main))
        pager.currentItem = 1
        assertEquals(listOf(1), lit(main))

        // The second tap, on page 1, must clear the first one on page 0; that page's third row is
        // 唯品会.
        pages[0].getChildAt(2).performClick()
        pages[1].getChildAt(2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("唯品会", ClockState.platformInfo.value!!.name)
        // Selection is read from the name colour 0xFF427AFB across both pages, so exactly one row
        // may carry it.
        val selected = pages.flatMap { page -> (0 until page.childCount).map { page.getChildAt(it) } }
            .filter { (it as ViewGroup).let { row -> rowName(row).currentTextColor } == 0xFF427AFB.toInt() }
            .map { rowName(it as ViewGroup).text.toString() }
        assertEquals(listOf("唯品会"), selected)
        // a row bound before its platform is set shows no icon
        val row = DataBindingUtil.inflate<ItemPlatformBinding>(main.layoutInflater, R.layout.item_platform, null, false)
        row.executePendingBindings()
        assertNull(((rowName(row.root as ViewGroup).parent as ViewGroup).getChildAt(0) as ImageView).drawable)
    }

    // Compares each dot by the resource its drawable was created from, indicator_1 being the lit
    // one.
    private fun lit(main: MainActivity): List<Int> {
        val dots = main.findViewById<LinearLayout>(R.id.vp_indicator_ll)
        return (0 until dots.childCount).filter {
            shadowOf((dots.getChildAt(it) as ImageView).drawable).createdFromResId == R.mipmap.indicator_1
        }
    }

    @Test
    fun dotsFollowPagesAfterTheViewIsRecreated() {
        val main = openClockTab()
        val fragments = main.supportFragmentManager
        val clock = fragments.findFragmentByTag("tab1")!!
        // Detach then attach rebuilds the fragment's view, so this checks that the dots and their
        // page tracking come back with it.
        fragments.beginTransaction().detach(clock).commitNow()
        fragments.beginTransaction().attach(clock).commitNow()
        assertEquals(listOf(0), lit(main))
        main.findViewById<ViewPager>(R.id.view_pager).currentItem = 1
        assertEquals(listOf(1), lit(main))
    }

    @Test
    fun clockViewFollowsTheTimeOnlyWhileAttached() {
        val main = openClockTab()
        val view = main.findViewById<ClockTimeView>(R.id.clock_time)
        val parent = view.parent as ViewGroup
        // While removed, the view must not follow ClockState.timeText; after being added back it
        // must.
        parent.removeView(view)
        ClockState.timeText.value = "detached"
        assertNotEquals("detached", view.binding.tvTime.text.toString())
        parent.addView(view)
        ClockState.timeText.value = "attached"
        assertEquals("attached", view.binding.tvTime.text.toString())
    }

    // Row shape: the first child is a group whose child 1 is the name and child 0 the icon.
    private fun rowName(row: ViewGroup): TextView =
        ((row.getChildAt(0) as ViewGroup).getChildAt(1)) as TextView

    @Test
    fun networkTimeSheetReadsTheTimeServer() {
        LocalServer.start()
        val main = openClockTab()
        val source = main.findViewById<TextView>(R.id.switch_time_tv)
        // The marker value makes the idleUntil below wait for a real reading.
        ClockState.netTimeOffset.value = Long.MIN_VALUE
        // The click opens a SweetDialog sheet in the Clock fragment's child manager; single fails
        // the test if none or several are open.
        source.performClick()
        val sheet = main.supportFragmentManager.findFragmentByTag("tab1")!!
            .childFragmentManager.fragments.filterIsInstance<SweetDialog>().single()
        clickRow(sheet, "网络时间")
        idleUntil { ClockState.netTimeOffset.value != Long.MIN_VALUE }
        assertEquals("网络时间", source.text)
        assertEquals(true, ClockState.isRunning.value)
        assertEquals("网络", main.findViewById<TextView>(R.id.time_type_tv).text)
        // offset = the server's Date (whole seconds) minus the moment it was read: within the second before
        // (exactly 0, as a failed read gives, only on a read at a whole second: read again then)
        repeat(2) {
            if (ClockState.netTimeOffset.value == 0L) {
                ClockState.netTimeOffset.value = Long.MIN_VALUE
                ClockState.isRunning.value = true
                idleUntil { ClockState.netTimeOffset.value != Long.MIN_VALUE }
            }
        }
        assertTrue("${ClockState.netTimeOffset.value}", ClockState.netTimeOffset.value!! in -2000L..-1L)

        source.performClick()
        clickRow(main.supportFragmentManager.findFragmentByTag("tab1")!!.childFragmentManager.fragments
            .filterIsInstance<SweetDialog>().single(), "本机时间")
        assertEquals("本机时间", source.text)
        // Choosing local time clears the running flag the network read had set.
        assertEquals(false, ClockState.isRunning.value)
    }

    private fun clickRow(sheet: SweetDialog, text: String) {
        // The sheet's root holds one TextView per choice; single throws when the text matches none
        // or several.
        val rows = sheet.requireView() as ViewGroup
        (0 until rows.childCount).map { rows.getChildAt(it) as TextView }.single { it.text == text }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun delaySeekbarShowsAheadOrLate() {
        val main = openClockTab()
        val bar = main.findViewById<SeekBar>(R.id.seekbar)
        val text = main.findViewById<TextView>(R.id.delay_time_tv)
        // Each DPAD key moves the bar one step: one left shows 提前1ms, then two right show 延迟1ms,
        // so the test expects the bar to start at zero delay with 1 ms steps.
        bar.onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT))
        assertEquals("提前1ms", text.text)
        bar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT))
        bar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT))
        assertEquals("延迟1ms", text.text)
    }
}
