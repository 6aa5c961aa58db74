/*
 * Tests HomeFragment inside MainActivity. They cover the set-seckill button and its gates (login,
 * empty link, unrecognised link, fast repeat), the clipboard paste dialog that appears after
 * resume, and the counts loaded from Room and reloaded by RefreshEvent and resume. They also cover
 * the home entries that open pages in FragmentContainerActivity. open builds the activity and
 * idles past the paste check. opened consumes the next started intent and checks that it hosts the
 * expected fragment.
 */
package com.ralveza.miaosha.home

import android.content.*
import android.os.Bundle
import android.os.Looper
import android.view.*
import android.widget.*
import androidx.fragment.app.DialogFragment
import com.ralveza.miaosha.*
import com.ralveza.miaosha.data.bean.GoodInfoDb
import com.ralveza.miaosha.data.dao.MyDatabase
import com.ralveza.miaosha.module.home.HomeFragment
import com.ralveza.miaosha.module.login.LoginActivity
import com.ralveza.miaosha.module.main.MainActivity
import com.ralveza.miaosha.module.seckill.*
import com.welsalia.base.util.FragmentContainerActivity
import com.welsalia.common.UserManager
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.web.WebPageFragment
import event.RefreshEvent
import org.greenrobot.eventbus.EventBus
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val app = RuntimeEnvironment.getApplication() as Context
    private val clipboard get() = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    private lateinit var controller: ActivityController<MainActivity>
    private val activity get() = controller.get()
    /**
     * The home page is the fragment tagged tab0 in MainActivity.
     */
    private val home get() = activity.supportFragmentManager.findFragmentByTag("tab0") as HomeFragment
    private val link get() = home.binding.urlEt.text.toString()

    /** Room refuses the main (test) thread. */
    private fun insert(vararg rows: GoodInfoDb) = Thread {
        rows.forEach { MyDatabase.getInstance(app).goodDao().insert(it) }
    }.run { start(); join() }

    private fun goods(status: Int, createTime: Long) =
        GoodInfoDb(0, createTime, System.currentTimeMillis() + 3_600_000, "", "d", "s", "u", "1", "2", "", 1, status)

    @Before fun setUp() = freshDatabase()

    @After fun tearDown() { if (::controller.isInitialized) controller.pause().stop().destroy() }

    private fun open() {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Without this wait a paste dialog could appear later, in the middle of a test.
        afterPasteCheck()
    }

    /** The paste check runs 500 ms after resume. */
    private fun afterPasteCheck() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

    /**
     * Depth-first; returns the first view meeting cond, or null.
     */
    private fun find(v: View, cond: (View) -> Boolean): View? = if (cond(v)) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), cond) } }

    /**
     * The cast fails the test if no TextView with exactly this text exists.
     */
    private fun view(text: String) = find(activity.window.decorView) { it is TextView && it.text == text } as TextView

    /** The page the last click opened, and its arguments. */
    private fun opened(page: Class<*>): Bundle {
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(FragmentContainerActivity::class.java.name, intent.component!!.className)
        assertEquals(page.name, intent.getStringExtra("fragment"))
        return intent.getBundleExtra("arguments")!!
    }

    private fun tapSetSeckill(text: String) {
        Thread.sleep(510) // past the fast-click window of the previous tap
        home.binding.urlEt.setText(text)
        home.binding.setKillBtn.performClick()
    }

    private fun toast() = ShadowToast.getTextOfLatestToast()

    @Test fun setSeckillOpensGoodsSettingWithTheLink() {
        UserManager.saveUser(app, User("u"))
        open()
        tapSetSeckill("https://m.tb.cn/h.abc")
        assertEquals("https://m.tb.cn/h.abc", opened(SeckillSetFragment::class.java).getString("INTENT_GOODS_URL"))
        // A second tap right after the first shows the fast-click toast and opens nothing.
        home.binding.setKillBtn.performClick()
        assertEquals(app.getString(R.string.fast_click_tip), toast())
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test fun setSeckillGates() {
        open()
        // With no saved user, the tap goes to LoginActivity before the link is checked.
        tapSetSeckill("https://item.jd.com/1.html")
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        UserManager.saveUser(app, User("u"))
        tapSetSeckill("")
        assertEquals(app.getString(R.string.empty_link_tip), toast())
        // A link in the right form but from an unrecognised site gets the link-error toast.
        tapSetSeckill("https://example.com/item")
        assertEquals(app.getString(R.string.link_err_tip), toast())
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test fun clearEmptiesTheLinkField() {
        open()
        home.binding.urlEt.setText("https://m.tb.cn/h.abc")
        view("清空").performClick()
        idleUntil { link.isEmpty() }
        assertEquals("", link)
    }

    private fun pasteDialog() = home.childFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull()

    private fun tapInDialog(id: Int) {
        pasteDialog()!!.requireView().findViewById<View>(id).performClick()
        idleUntil { pasteDialog() == null }
        assertNull(pasteDialog())
    }

    /**
     * A missing clip and an empty text both count as empty.
     */
    private fun clipboardEmpty() = clipboard.primaryClip?.getItemAt(0)?.text.isNullOrEmpty()

    @Test fun pasteDialogCopiesTheClipboardLink() {
        clipboard.setPrimaryClip(ClipData.newPlainText("", "https://m.tb.cn/h.xyz"))
        open()
        assertEquals("https://m.tb.cn/h.xyz", pasteDialog()!!.requireView().findViewById<TextView>(R.id.tv_info).text)
        // Copy puts the link in the field and clears the clipboard.
        tapInDialog(R.id.tv_copy)
        assertEquals("https://m.tb.cn/h.xyz", link)
        assertTrue(clipboardEmpty())
    }

    @Test fun pasteCheckActsOnlyOnAShownRunningHome() {
        clipboard.setPrimaryClip(ClipData.newPlainText("", "https://m.tb.cn/h.xyz"))
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Stopping within half a second of resume must cancel the pending check.
        controller.pause().saveInstanceState(Bundle()).stop() // left within half a second
        afterPasteCheck()
        controller.start().resume()
        // Home is no longer the shown tab, so later checks must not show the dialog.
        activity.findViewById<View>(R.id.tab_clock).performClick()
        afterPasteCheck()
        // Resuming while another tab is shown still must not show the dialog.
        controller.pause().resume()
        afterPasteCheck()
        assertNull(pasteDialog())
    }

    @Test fun pasteDialogCancelClearsAndCloseDismisses() {
        clipboard.setPrimaryClip(ClipData.newPlainText("", "https://item.jd.com/9.html"))
        open()
        // Cancel clears the clipboard as it dismisses.
        tapInDialog(R.id.tv_cancel)
        assertTrue(clipboardEmpty())
        clipboard.setPrimaryClip(ClipData.newPlainText("", "https://item.jd.com/9.html"))
        // A new clip and a resume show the dialog again; close then dismisses it without filling
        // the link.
        controller.pause().resume()
        afterPasteCheck()
        tapInDialog(R.id.close_iv)
        assertEquals("", link)
    }

    @Test fun countsShowAndReloadOnRefreshEventAndResume() {
        open()
        val seckillRow = view("进入").parent as View
        // The seckill entry row stays hidden while no status-1 goods exist.
        assertEquals(View.GONE, seckillRow.visibility)
        // Two seckill rows and one cart row; RefreshEvent makes the page reload the counts.
        insert(goods(1, 1), goods(1, 2), goods(0, 3))
        EventBus.getDefault().post(RefreshEvent())
        idleUntil { seckillRow.visibility == View.VISIBLE }
        assertNotNull(find(seckillRow) { it is TextView && it.text == "当前2个商品正在秒杀" })
        // The first TextView reading 1 is taken to be the cart badge.
        val badge = view("1")
        insert(goods(0, 4))
        // Resume reloads the counts too, so the second cart row raises the badge to 2.
        controller.pause().resume()
        idleUntil { badge.text == "2" }
        assertEquals("2", badge.text)
        assertEquals(View.VISIBLE, badge.visibility)
    }

    @Test fun cartIconOpensCartList() {
        open()
        ((view("购物车").parent as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0).performClick()
        assertEquals(0, opened(GoodsListFragment::class.java).getInt("INTENT_GOODS_LIST_STATUS", -1))
    }

    @Test fun seckillEntryOpensTheOnlyCountdownElseTheList() {
        insert(goods(1, 42))
        open()
        idleUntil { home.viewModel.seckillCountData.value == 1 }
        view("进入").performClick()
        // Launching waits for a lookup, so the test waits for the intent before reading it.
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(42L, opened(SeckillDirectFragment::class.java).getLong("INTENT_CREATE_TIME"))
        insert(goods(1, 43))
        controller.pause().resume()
        idleUntil { home.viewModel.seckillCountData.value == 2 }
        view("进入").performClick()
        // With two seckill rows the entry opens the status-1 list instead of a countdown.
        assertEquals(1, opened(GoodsListFragment::class.java).getInt("INTENT_GOODS_LIST_STATUS", -1))
    }

    @Test fun seckillEntryAfterTheOnlyKillTimePassedOpensCreateTimeZero() {
        open()
        val killTime = System.currentTimeMillis() + 1000
        insert(goods(1, 42).also { it.killTime = killTime })
        EventBus.getDefault().post(RefreshEvent())
        idleUntil { home.viewModel.seckillCountData.value == 1 }
        while (System.currentTimeMillis() <= killTime) Thread.sleep(50) // the count on screen still says 1
        view("进入").performClick()
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        // Once the only row's kill time has passed, the countdown opens with createTime 0 instead
        // of 42.
        assertEquals(0L, opened(SeckillDirectFragment::class.java).getLong("INTENT_CREATE_TIME", -1))
    }

    @Test fun videoGuideOpensWebPage() {
        open()
        (view("视频教程").parent as ViewGroup).getChildAt(0).performClick()
        // Only checks that the guide link is a web address.
        assertTrue(opened(WebPageFragment::class.java).getString("url")!!.startsWith("http"))
    }
}
