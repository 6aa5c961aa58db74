/*
 * Exercises the VIP page, the login screen and the two Wechat callback activities, each built
 * directly from its own intent with no shared setUp. Results are read from the views, the latest
 * toast, UserManager and the intents Robolectric recorded. The callback test swaps a recording
 * WechatApi into the shared WechatApiHolder and puts null back afterwards.
 */
package com.ralveza.miaosha.mine

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralveza.miaosha.R
import com.ralveza.miaosha.idleUntil
import com.ralveza.miaosha.module.login.LoginActivity
import com.ralveza.miaosha.module.vip.VipFragment
import com.ralveza.miaosha.wxapi.WXEntryActivity
import com.ralveza.miaosha.wxapi.WXPayEntryActivity
import com.welsalia.base.util.FragmentContainerActivity
import com.welsalia.common.UserManager
import com.welsalia.common.module.web.WebPageFragment
import com.welsalia.wechatloginpay.WechatApi
import com.welsalia.wechatloginpay.WechatApiHolder
import com.welsalia.wechatloginpay.WechatEventHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class VipLoginTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Leaf texts in tree order, hidden views included. A ViewGroup adds only its children's texts,
     * and any other non-text view adds nothing.
     */
    private fun texts(v: View): List<String> = (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } }
        ?: listOfNotNull((v as? TextView)?.text?.toString())

    @Test
    fun vipPageListsPlansAndPayingLeavesVipOff() {
        val intent = Intent(app, FragmentContainerActivity::class.java)
            .putExtra(FragmentContainerActivity.FRAGMENT, VipFragment::class.java.name)
        // The FRAGMENT extra names the fragment class the container activity shows; setup() runs
        // the activity to resumed.
        val page = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get()
        idleUntil { true }
        val rows = page.findViewById<RecyclerView>(R.id.price_rv)
        // A row counts as selected when its first child's GradientDrawable fill is this ARGB
        // colour; color!! throws if the drawable has no solid colour. toInt() on the Long literal
        // keeps its 32 bits, so it matches the int defaultColor.
        fun marked() = (0 until rows.childCount).map {
            ((rows.getChildAt(it) as ViewGroup).getChildAt(0).background as GradientDrawable).color!!.defaultColor == 0xFFFDF0E7.toInt()
        }
        // The second plan row's texts, in layout order.
        assertEquals(listOf("年度会员", "49.9", "原价99.9", "推荐"), texts(rows.getChildAt(1)))
        // Exactly one plan is marked: the first one at start, and after the click only the clicked
        // one.
        assertEquals(listOf(true, false), marked())
        rows.getChildAt(1).performClick()
        idleUntil { true }
        assertEquals(listOf(false, true), marked())
        // No user is stored, so the page shows the logged-out label.
        assertTrue(texts(page.window.decorView).contains("未登录"))

        // Neither payment path completes here, which is why the recheck below still finds no VIP.
        for (pay in listOf(R.id.alipay_ll, R.id.wxpay_ll)) {
            page.findViewById<View>(pay).performClick()
            assertEquals("支付未完成", ShadowToast.getTextOfLatestToast())
        }
        page.findViewById<View>(R.id.recheck_vip_tv).performClick()
        assertEquals("未开通会员", ShadowToast.getTextOfLatestToast())
        assertFalse(UserManager.isVip(app))
        // The privacy link opens WebPageFragment in a new container activity.
        page.findViewById<View>(R.id.tv_app_privacy).performClick()
        assertEquals(WebPageFragment::class.java.name,
            shadowOf(page).nextStartedActivity.getStringExtra(FragmentContainerActivity.FRAGMENT))
    }

    @Test
    fun loginSignsInThroughWechatAndCloses() {
        // The only Button in the window is found breadth first. generateSequence yields one tree
        // level at a time, and ifEmpty { null } ends it at the first level with no children.
        // single() throws unless there is exactly one Button.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        (login.window.decorView as ViewGroup).let { root ->
            generateSequence(listOf<View>(root)) { level -> level.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }.ifEmpty { null } }
                .flatten().filterIsInstance<Button>().single().performClick()
        }
        // One tap signs in and closes the screen; the user is then logged in but not VIP.
        assertTrue(login.isFinishing)
        assertTrue(UserManager.isLoggedIn(app))
        assertFalse(UserManager.isVip(app))
    }

    @Test
    fun wechatEntriesHandTheirIntentToTheApiAndFinish() {
        // Records every intent and handler the fake receives, in order.
        val received = mutableListOf<Pair<Intent, WechatEventHandler>>()
        WechatApiHolder.api = object : WechatApi {
            override fun handleIntent(intent: Intent, handler: WechatEventHandler) = received.add(intent to handler)
        }
        try {
            for (entry in listOf(WXEntryActivity::class.java, WXPayEntryActivity::class.java)) {
                val intent = Intent(app, entry).putExtra("_wxapi_command_type", 1)
                // Only create() runs, so each entry activity must hand over its intent and finish
                // within onCreate.
                val activity = Robolectric.buildActivity(entry, intent).create().get()
                assertTrue(activity.isFinishing)
                // removeAt(0) throws when nothing was received and leaves the list empty for the
                // next entry. The handler must be WechatApiHolder itself, and the extra must
                // arrive unchanged.
                assertEquals(1, received.removeAt(0).also { assertSame(WechatApiHolder, it.second) }.first.getIntExtra("_wxapi_command_type", 0))
            }
        } finally {
            // WechatApiHolder is shared, so the fake is removed even when an assertion fails.
            WechatApiHolder.api = null
        }
    }
}
