/*
 * Drives the Mine tab under Robolectric the way a user reaches it. setUp starts the local server,
 * resets the database and puts the shared ClockState back to known values. openMine then builds
 * MainActivity and clicks the tab to get the MineFragment. Small helpers walk the view tree so
 * that rows are found and clicked by their visible text, and dialog() finds the newest
 * DialogFragment in either the activity's or the fragment's manager. Each test checks what the
 * screen shows and also what it wrote: the "app_config" preferences, ClockState and the intents
 * Robolectric recorded.
 */
package com.ralveza.miaosha.mine

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.ralveza.miaosha.LocalServer
import com.ralveza.miaosha.R
import com.ralveza.miaosha.data.bean.SkinItemEntity
import com.ralveza.miaosha.freshDatabase
import com.ralveza.miaosha.idleUntil
import com.ralveza.miaosha.module.login.LoginActivity
import com.ralveza.miaosha.module.main.MainActivity
import com.ralveza.miaosha.module.mine.MineFragment
import com.ralveza.miaosha.module.vip.VipFragment
import clock.ClockState
import com.welsalia.base.util.FragmentContainerActivity
import com.welsalia.common.UserManager
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.mine.feedback.FeedbackFragment
import com.welsalia.common.util.AppConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** The Mine tab, reached from MainActivity as a user does. */
@RunWith(RobolectricTestRunner::class)
class MineTest {
    /**
     * A getter, so every use reads the application Robolectric created for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Assigned only by openMine; reading it in a test before openMine throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var main: ActivityController<MainActivity>

    @Before
    fun setUp() {
        LocalServer.start()
        freshDatabase()
        // ClockState is a shared object whose values outlive a test, and the tests assert on them,
        // so each test starts from these values. fractionDigits 1 matches the default of 1 used
        // when the digits test reads MS_SIZE.
        ClockState.skinItem.value = SkinItemEntity()
        ClockState.fractionDigits = 1
        ClockState.isRunning.value = false
    }

    private fun openMine(): MineFragment {
        // setup() takes the activity through create, start and resume, so its views exist before
        // the tab is clicked.
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.get().findViewById<View>(R.id.tab_mine).performClick()
        // The condition always holds; the call is used as a settling step before the fragment is
        // looked up.
        idleUntil { true }
        // The cast throws if no MineFragment was added under tag "tab2".
        return main.get().supportFragmentManager.findFragmentByTag("tab2") as MineFragment
    }

    /**
     * Pre-order walk that includes v itself: a layout holding two TextViews gives [layout, first,
     * second].
     */
    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * isShown is false when the view or any ancestor is not visible, so hidden labels are left out
     * and containsAll checks only what a user could see.
     */
    private fun texts(v: View) = views(v).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    /**
     * Throws NoSuchElementException when no TextView has exactly this text; with duplicates, the
     * first in walk order is clicked.
     */
    private fun click(v: View, text: String) = views(v).filterIsInstance<TextView>().first { it.text == text }.performClick()

    private inline fun <reified T : DialogFragment> dialog(fragment: Fragment): T {
        idleUntil { true }
        // Both managers are searched because a dialog may be shown from the activity or from the
        // fragment. last { isAdded } takes the last listed one still attached and throws when none
        // is.
        return (fragment.requireActivity().supportFragmentManager.fragments + fragment.childFragmentManager.fragments)
            .filterIsInstance<T>().last { it.isAdded }
    }

    /**
     * Mode 0 is MODE_PRIVATE; "app_config" is the file whose keys the tests below write and read
     * back.
     */
    private fun prefs() = app.getSharedPreferences("app_config", 0)

    @Test
    fun userBlockShowsTheStoredUser() {
        val mine = openMine()
        val root = mine.requireView()
        // The hex ids are passed to getString, so they must be the app's current string resource
        // ids; the logged-out block shows all three.
        assertTrue(texts(root).containsAll(listOf(0x7f110161, 0x7f1101ce, 0x7f1101cf).map(app::getString)))
        assertEquals(0x7f0802d2, shadowOf(views(root).filterIsInstance<Button>().single().background).createdFromResId)
        (views(root).first { (it as? TextView)?.text == app.getString(0x7f110161) }.parent as View).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(main.get()).nextStartedActivity.component?.className)

        UserManager.saveUser(app, User("小明", mStatus = true, expireTime = "2030-01-01"))
        // The saved user is picked up on resume, so pause and resume stand for returning to the
        // tab. root stays usable because the fragment keeps its view.
        main.pause().resume()
        idleUntil { true }
        assertTrue(texts(root).containsAll(listOf("小明", "会员到期时间：2030-01-01", app.getString(0x7f1101cd))))
        // A member gets a different button background from the logged-out one checked above.
        assertEquals(0x7f0802d3, shadowOf(views(root).filterIsInstance<Button>().single().background).createdFromResId)
    }

    @Test
    fun floatSettingsStartAtStoredValuesAndApplyADrag() {
        // Stored before openMine so the dialog reads it when it opens: 0.6 shows as progress 60.
        prefs().edit().putFloat("FLOAT_ALPHA", 0.6f).apply()
        val mine = openMine()
        click(mine.requireView(), "悬浮窗设置")
        val view = dialog<DialogFragment>(mine).requireView()
        val size = view.findViewById<SeekBar>(R.id.size_sb)
        // No FLOAT_SIZE is stored, so the size bar starts at 100, which is a scale of 1.
        assertEquals(100, size.progress)
        assertEquals(60, view.findViewById<SeekBar>(R.id.alpha_sb).progress)
        // A DPAD_LEFT press lowers the bar by one key step and reports the change as coming from
        // the user, like a drag, so the app's change listener runs.
        size.onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT))
        idleUntil { true }
        // The stored size and the clock skin's scale both equal progress / 100; for example,
        // progress 95 gives 0.95.
        assertEquals(size.progress / 100f, prefs().getFloat("FLOAT_SIZE", 0f))
        assertEquals(size.progress / 100f, ClockState.skinItem.value!!.scale)
        assertTrue(size.progress < 100)
    }

    @Test
    fun msDigitsHighlightTheStoredChoiceAndSetTheClock() {
        val mine = openMine()
        val highlight = app.getColor(R.color.home_ms_size)
        val options = listOf(R.id.ms_1_fl to R.id.ms_1_tv_1, R.id.ms_2_fl to R.id.ms_2_tv_1, R.id.ms_3_fl to R.id.ms_3_tv_1)
        // The order 3, 1, 2 makes each round start from a different stored value: the default 1,
        // then 3, then 1 again.
        for (n in listOf(3, 1, 2)) {
            val stored = prefs().getInt("MS_SIZE", 1)
            click(mine.requireView(), "毫秒位数设置")
            val d = dialog<DialogFragment>(mine)
            val marked = options.map { d.requireView().findViewById<TextView>(it.second).currentTextColor == highlight }
            // Only the stored choice is highlighted: stored 3 expects [false, false, true].
            assertEquals(List(3) { it + 1 == stored }, marked)
            d.requireView().findViewById<View>(options[n - 1].first).performClick()
            idleUntil { true }
            // Picking an option closes the dialog, and the choice reaches both the preference and
            // ClockState.
            assertTrue(!d.isAdded)
            assertEquals(n, prefs().getInt("MS_SIZE", 0))
            assertEquals(n, ClockState.fractionDigits)
        }
    }

    @Test
    fun timeSourceSheetSwitchesTheClock() {
        val mine = openMine() // the Clock tab not opened yet: its label follows all the same
        val clockSource = main.get().findViewById<TextView>(R.id.switch_time_tv)
        // Network time starts the clock and local time stops it. Network goes first, so each round
        // changes isRunning from its previous value, which is false after setUp.
        for (source in listOf("网络时间", "本机时间")) {
            click(mine.requireView(), "时间源设置")
            click(dialog<DialogFragment>(mine).requireView(), source)
            idleUntil { true }
            assertEquals(source == "网络时间", ClockState.isRunning.value)
            // The Clock tab's label shows the chosen source's text exactly.
            assertEquals(source, clockSource.text.toString())
        }
    }

    @Test
    fun rowsOpenTheirPages() {
        // With checkActivities on, starting an intent that no declared activity resolves throws.
        // This is how the last toast row below finds no app to open.
        shadowOf(app).checkActivities(true)
        val mine = openMine()
        val root = mine.requireView()
        // nextStartedActivity removes the intent it returns, so each call sees only the start
        // caused by this click.
        fun opened(row: String) = click(root, row).let { shadowOf(main.get()).nextStartedActivity }

        val vip = opened("会员中心")
        assertEquals(VipFragment::class.java.name, vip.getStringExtra(FragmentContainerActivity.FRAGMENT))
        // Opening the VIP page leaves a check pending that the next resume clears; pause and
        // resume stand for coming back from that page.
        assertTrue(mine.adCheckPending)
        main.pause().resume()
        assertTrue(!mine.adCheckPending)
        assertEquals(FeedbackFragment::class.java.name, opened("意见反馈").getStringExtra(FragmentContainerActivity.FRAGMENT))
        for ((row, key) in listOf("用户协议" to "user_agreement_url", "隐私政策" to "privacy_policy_url")) {
            // The recorded intent is built into a real activity to check the page it opens: the
            // page's title is the row's text, and its single WebView loads the URL stored in
            // AppConfig under key.
            val page = Robolectric.buildActivity(FragmentContainerActivity::class.java, opened(row)).setup().get()
            val web = views(page.window.decorView).filterIsInstance<WebView>().single()
            assertTrue(texts(page.window.decorView).contains(row))
            assertEquals(AppConfig.getConfig(key), shadowOf(web).lastLoadedUrl)
        }
        // These rows only toast here: no user is logged in, 1.0.0 is the latest version, and the
        // last row's app is not installed.
        for ((row, toast) in listOf("账号设置" to "未登录", "检查更新" to "当前已是最新版本", "加入QQ群" to "请先安装QQ")) {
            click(root, row)
            assertEquals(toast, ShadowToast.getTextOfLatestToast())
        }
        // The app version label; the update check also assumes 1.0.0.
        assertTrue(texts(root).contains("v1.0.0"))
    }

    /** 检查更新 compares the latest_version setting with the app's 1.0.0, part by part as numbers. */
    @Test
    fun checkUpdateOpensTheUpdateAddressOnlyForANewerVersion() {
        for ((latest, newer) in listOf("1.0.0.1" to true, "1.0" to false, "0.10.0" to false)) {
            // The setting is read from a JVM system property; finally clears it so the next round
            // and later tests never see a stale value.
            System.setProperty("latest_version", latest)
            try {
                // Each round builds a fresh MainActivity, since openMine reassigns main.
                click(openMine().requireView(), "检查更新")
                idleUntil { true }
            } finally {
                System.clearProperty("latest_version")
            }
            val started = shadowOf(main.get()).nextStartedActivity
            // A newer version starts ACTION_VIEW on update_url; otherwise no activity is started
            // and the up-to-date toast shows.
            assertEquals(if (newer) Intent.ACTION_VIEW to AppConfig.getConfig("update_url") else null, started?.let { it.action to it.dataString })
            if (!newer) assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast())
        }
    }
}
