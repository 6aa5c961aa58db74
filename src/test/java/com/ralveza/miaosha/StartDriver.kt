/*
 * Drives start-up in order. It starts the local server so network calls have somewhere to go, lets
 * the splash draw for half a second and captures it, then advances three seconds for its hand-off.
 * It builds MainActivity from the started intent and captures it, then each tab after clicking it.
 * Each idleUntil gets a condition that is never true, so every wait runs its full time.
 */
package com.ralveza.miaosha

import android.view.View
import android.os.Looper
import com.ralveza.miaosha.module.main.MainActivity
import com.ralveza.miaosha.module.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/**
 * The start command: opens the app as a user does, from the splash to the Home, Clock and Mine
 * tabs, printing each screen reached and saving a PNG of each under target/screens/.
 * Host part only: it asserts nothing and is left out of the default test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class StartDriver {
    @Test
    fun start() {
        LocalServer.start()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        screenshot(splash, "1-splash")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val next = shadowOf(splash).nextStartedActivity
        // Prints null, rather than failing, when the splash started nothing.
        println("splash started: ${next?.component?.className}")
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        idleUntil(1500) { false }
        screenshot(main, "2-home")
        for ((tab, name) in listOf(R.id.tab_clock to "3-clock", R.id.tab_mine to "4-mine")) {
            main.findViewById<View>(tab).performClick()
            idleUntil(1000) { false }
            screenshot(main, name)
        }
    }
}
