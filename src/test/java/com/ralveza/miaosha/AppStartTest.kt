/*
 * Robolectric checks of app start: raw resource ids resolve to the expected entries, every binding
 * inflates to its Impl with all public views set, and the splash hands over to MainActivity. The
 * splash test drives the main looper by hand, advancing three seconds so the hand-off runs without
 * waiting in real time.
 */
package com.ralveza.miaosha

import android.os.Looper
import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.ViewDataBinding
import com.ralveza.miaosha.module.main.MainActivity
import com.ralveza.miaosha.module.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Modifier
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    /** Ids the code uses as numbers resolve to the resources pinned under them. */
    @Test
    fun pinnedIdsResolve() {
        val res = RuntimeEnvironment.getApplication().resources
        assertEquals("item_kind", res.getResourceEntryName(0x7f0d00d6))
        assertEquals("item_price", res.getResourceEntryName(2131558617))
        assertEquals("app_1", res.getResourceEntryName(2131623940))
        assertEquals("indicator_1", res.getResourceEntryName(2131623974))
        assertEquals("shape_rating_progress", res.getResourceEntryName(2131231494))
        // Only checks that the string is non-empty, not its text.
        assertTrue(res.getString(2131820759).isNotEmpty())
    }

    /** Every layout inflates through its binding, which is the hand-kept Impl with every view set. */
    @Test
    fun everyBindingInflatesWithAllViews() {
        // Inflates under AppTheme, as the activities would, so theme attributes used in the
        // layouts resolve.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val names = listOf(
            "DialogCancel", "DialogClear", "DialogCopy", "DialogFloatSet", "DialogFun", "DialogKillTime",
            "DialogMsSet", "FragmentClock", "FragmentGoodsList", "FragmentHome", "FragmentMine",
            "FragmentSeckillDirect", "FragmentSeckillSet", "FragmentVip", "ItemGoods", "ItemPlatform",
            "ItemPrice", "ViewFloat", "ViewTimeClock"
        )
        for (name in names) {
            // Finds each binding by name and calls its static inflate(LayoutInflater) by
            // reflection; a missing class or method throws and fails the test.
            val type = Class.forName("com.ralveza.miaosha.databinding.${name}Binding")
            val binding = type.getMethod("inflate", LayoutInflater::class.java)
                .invoke(null, LayoutInflater.from(context)) as ViewDataBinding
            // The base type's inflate must hand back its Impl, e.g. FragmentVipBindingImpl for
            // FragmentVip.
            assertEquals("${type.name}Impl", binding.javaClass.name)
            // Only public fields declared on the base binding type, the view fields, are checked;
            // a null names the view the Impl did not receive.
            type.declaredFields.filter { Modifier.isPublic(it.modifiers) }
                .forEach { assertNotNull("$name.${it.name}", it.get(binding)) }
        }
    }

    /** The app opens on the splash, which moves on to MainActivity with the Home tab. */
    @Test
    fun splashOpensMainActivity() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals(5, splash.progressLl.childCount)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertTrue(splash.isFinishing)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // tab0 is the tag showTab gives the Home fragment; a non-null view shows it was attached
        // and created.
        assertNotNull(main.supportFragmentManager.findFragmentByTag("tab0")?.view)
    }
}
