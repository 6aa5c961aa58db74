/*
 * Robolectric tests for the floating countdown window and the dialog that opens it from
 * MainActivity's switch button. The dialog picks a time into ClockState.baseTime, checks the
 * overlay permission and then shows the window that SuspendWindowService owns. At zero the window
 * closes and either opens the chosen platform app or shows a toast. setUp resets the shared
 * singletons (FloatingVm, ClockState, the saved size and alpha) before opening the Clock tab, so
 * no earlier test's values leak in. Tests drive the UI through main and inspect the window through
 * service, usually in the order: choose row, open dialog, pick time, tap open.
 */
package com.ralveza.miaosha.clock

import android.app.AlertDialog
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.TextView
import android.widget.TimePicker
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import clock.ClockState
import com.rainy.dialog.CommonBindDialog
import com.ralveza.miaosha.R
import com.ralveza.miaosha.module.main.MainActivity
import com.ralveza.miaosha.service.SuspendWindowService
import com.ralveza.miaosha.utils.FloatingVm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import prefs.SpHelper
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class FloatClockTest {
    private lateinit var main: MainActivity
    /**
     * Built in setUp from the intent MainActivity itself started, not a fresh intent, so the
     * service sees exactly what the app sends it.
     */
    private lateinit var service: ServiceController<SuspendWindowService>

    /** Opens the Clock tab and runs the window service MainActivity started. */
    @Before
    fun setUp() {
        // The tests read this flag to tell whether the window is up; the countdown loop below
        // polls it until it turns false.
        FloatingVm.overlayGranted.value = false
        // Starting from 0 lets the first test assert that a rejected pick leaves baseTime
        // untouched.
        ClockState.baseTime = 0
        ClockState.showFraction.value = true // a countdown page run before may have hidden it
        ClockState.scheduleUpdate()
        // With drawing allowed, tapping open attaches the window; only the first test turns it off
        // to reach the settings path.
        ShadowSettings.setCanDrawOverlays(true)
        // the window settings as the Mine tab saves them
        SpHelper.put(RuntimeEnvironment.getApplication(), "FLOAT_SIZE", 0.8f)
        // 0.5 is checked later as the card's alpha.
        SpHelper.put(RuntimeEnvironment.getApplication(), "FLOAT_ALPHA", 0.5f)
        main = openClockTab()
        // nextStartedService is null unless opening the tab started the service, so the build
        // depends on MainActivity starting it; startCommand(0, 0) then runs onStartCommand once.
        service = Robolectric.buildService(SuspendWindowService::class.java, shadowOf(main).nextStartedService)
            .create().startCommand(0, 0)
    }

    /** The service outlives the test otherwise, its observer on the shared FloatingVm too. */
    @After
    fun tearDown() {
        service.destroy()
        tick()
    }

    /**
     * The window's root view; isAttachedToWindow on it is how the tests tell whether the window is
     * shown.
     */
    private fun window() = service.get().floatRootView

    /**
     * Assumes the platform list is the pager's first child and that every row up to the index is
     * laid out, so the child index equals the row.
     */
    private fun tapPlatform(row: Int) =
        (main.findViewById<ViewPager>(R.id.view_pager).getChildAt(0) as RecyclerView).getChildAt(row).performClick()

    /**
     * single() fails the test unless exactly one CommonBindDialog is present after the tap.
     */
    private fun killDialog(): View {
        main.findViewById<View>(R.id.switch_btn).performClick()
        return main.supportFragmentManager.fragments.filterIsInstance<CommonBindDialog<*>>().single().requireView()
    }

    /**
     * Opens the picker from tv_setting, copies date, hour and minute from millis into it and
     * confirms. The picker has no seconds field, so they are dropped: a target 45 s past a minute
     * is stored at that minute.
     */
    private fun pick(dialogView: View, millis: Long) {
        dialogView.findViewById<View>(R.id.tv_setting).performClick()
        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        val c = Calendar.getInstance().apply { timeInMillis = millis }
        find<DatePicker>(picker.window!!.decorView).updateDate(c[Calendar.YEAR], c[Calendar.MONTH], c[Calendar.DAY_OF_MONTH])
        find<TimePicker>(picker.window!!.decorView).run { hour = c[Calendar.HOUR_OF_DAY]; minute = c[Calendar.MINUTE] }
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        tick()
    }

    /**
     * Depth-first, parent before children, so find returns the first matching view in layout
     * order.
     */
    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /**
     * first() throws if no view of type T exists under v.
     */
    private inline fun <reified T : View> find(v: View): T = all(v).filterIsInstance<T>().first()

    @Test
    fun floatButtonOpensKillDialogThenWindow() {
        tapPlatform(2) // 京东, icon app_3
        val button = main.findViewById<TextView>(R.id.switch_btn)
        assertEquals("开启悬浮", button.text)
        val dialog = killDialog()
        // The dialog's icon must come from the tapped row's platform.
        assertEquals(R.mipmap.app_3, shadowOf(dialog.findViewById<ImageView>(R.id.img).drawable).createdFromResId)
        // tv_right reveals the setting area, checked on the next lines, where tv_setting and
        // tv_open live.
        dialog.findViewById<View>(R.id.tv_right).performClick()
        tick()
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.ll_setting).visibility)
        // With no time picked yet, open only shows a toast and attaches nothing.
        dialog.findViewById<View>(R.id.tv_open).performClick()
        assertEquals("请选择秒杀时间", ShadowToast.getTextOfLatestToast())

        // A time equal to now is refused with a toast, and baseTime stays at the 0 from setUp.
        pick(dialog, System.currentTimeMillis())
        assertEquals("时间过短", ShadowToast.getTextOfLatestToast())
        assertEquals(0L, ClockState.baseTime)
        // Two hours ahead. Truncating to the minute drops up to 59 s, so the remaining time is
        // just under 2 h and reads 01 h 59 min.
        val target = System.currentTimeMillis() + 2 * 3600_000
        pick(dialog, target)
        assertEquals(target / 60_000 * 60_000, ClockState.baseTime)
        tick()
        assertEquals(listOf("01", "59"), listOf(R.id.tv_hour, R.id.tv_min).map { dialog.findViewById<TextView>(it).text.toString() })

        // Without permission, open goes to the system overlay settings screen and leaves
        // overlayGranted false.
        ShadowSettings.setCanDrawOverlays(false)
        dialog.findViewById<View>(R.id.tv_open).performClick()
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(main).nextStartedActivity.action)
        assertFalse(FloatingVm.overlayGranted.value!!)
        ShadowSettings.setCanDrawOverlays(true)
        // With permission back, the same tap attaches the window, dismisses the dialog and flips
        // the button label.
        dialog.findViewById<View>(R.id.tv_open).performClick()
        tick()
        assertTrue(window().isAttachedToWindow)
        assertTrue(main.supportFragmentManager.fragments.none { it is CommonBindDialog<*> })
        assertEquals("关闭悬浮", button.text)
        // The switch button alone closes the window again, with no dialog.
        button.performClick()
        tick()
        assertFalse(window().isAttachedToWindow)
        assertEquals("开启悬浮", button.text)
    }

    @Test
    fun windowShowsTimeIconSkinAndDrags() {
        tapPlatform(2)
        killDialog().findViewById<View>(R.id.tv_open).performClick()
        tick()
        val window = window()
        val time = window.findViewById<TextView>(R.id.tv_time)
        // Hours, minutes, seconds and one fraction digit; the fraction is shown because setUp sets
        // showFraction to true.
        assertTrue(time.text.toString(), Regex("""\d\d:\d\d:\d\d:\d""").matches(time.text))
        assertEquals(R.mipmap.app_3, shadowOf(window.findViewById<ImageView>(R.id.img_logo).drawable).createdFromResId)
        val card = window.findViewById<View>(R.id.ll)
        // Alpha and scale come from the FLOAT_ALPHA and FLOAT_SIZE values saved in setUp.
        assertEquals(listOf(0.5f, 0.8f, 0.8f), listOf(card.alpha, card.scaleX, card.scaleY))

        // where the window really is: its ViewRootImpl's copy of the params
        fun position() = ReflectionHelpers.getField<WindowManager.LayoutParams>(window.parent, "mWindowAttributes").let { listOf(it.x, it.y) }
        val (x, y) = position()
        // A move of (+30, +60) from the down point must shift the window's x and y by the same
        // amounts.
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100f, 200f, 0))
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 130f, 260f, 0))
        assertEquals(listOf(x + 30, y + 60), position())
        main.findViewById<View>(R.id.switch_btn).performClick()
        tick()
        assertFalse(window.isAttachedToWindow)
    }

    @Test
    fun countdownWindowOpensThePlatformAtZero() {
        // Registered with a MAIN/LAUNCHER filter, so a launch intent for this package resolves.
        // Row 3's app is never registered, so it ends in a toast instead.
        val jd = ComponentName("com.jingdong.app.mall", "com.jingdong.Main")
        shadowOf(RuntimeEnvironment.getApplication().packageManager).run {
            addActivityIfNotPresent(jd)
            addIntentFilterForActivity(jd, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
        // Each pair is a platform row and its expected result: a toast text when the app is
        // absent, the package name when it launches.
        for ((row, outcome) in listOf(3 to "未安装苏宁易购", 2 to "com.jingdong.app.mall")) {
            tapPlatform(row)
            val dialog = killDialog()
            dialog.findViewById<View>(R.id.tv_right).performClick()
            ClockState.baseTime = System.currentTimeMillis() + 600 // a picked time; the picker takes only times 30 s ahead
            dialog.findViewById<View>(R.id.tv_open).performClick()
            tick()
            val time = window().findViewById<TextView>(R.id.tv_time)
            // Only 600 ms remain, so every field before the fraction reads zero.
            assertTrue(time.text.toString(), time.text.startsWith("00:00:00:"))
            // Polls for up to 3 s until the window reports itself gone, advancing the looper 20 ms
            // per pass.
            val end = System.currentTimeMillis() + 3000
            while (FloatingVm.overlayGranted.value == true && System.currentTimeMillis() < end) { Thread.sleep(20); tick(20) }
            assertFalse(window().isAttachedToWindow)
            // The started activity's package when one was launched, otherwise the latest toast
            // text.
            assertEquals(outcome, shadowOf(service.get()).nextStartedActivity?.`package` ?: ShadowToast.getTextOfLatestToast())
            assertNull(shadowOf(service.get()).nextStartedActivity) // once, however often the window was shown before
        }
    }
}
