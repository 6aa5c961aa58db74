/*
 * Keeps three tab fragments in one container and swaps which one shows. The four arrays run in
 * parallel by tab position (0 Home, 1 Clock, 2 Mine), so showTab uses one index to pick both the
 * fragment and each icon; reordering one array alone mismatches them. onCreate opens the first tab
 * and starts SuspendWindowService.
 */
package com.ralveza.miaosha.module.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.ralveza.miaosha.R
import com.ralveza.miaosha.module.clock.ClockFragment
import com.ralveza.miaosha.module.home.HomeFragment
import com.ralveza.miaosha.module.mine.MineFragment
import com.ralveza.miaosha.service.SuspendWindowService

/** The Home, Clock and Mine tabs. */
class MainActivity : AppCompatActivity() {

    private val tabs = intArrayOf(R.id.tab_home, R.id.tab_clock, R.id.tab_mine)
    private val tabIcons = intArrayOf(R.id.tab_home_iv, R.id.tab_clock_iv, R.id.tab_mine_iv)
    private val selectedIcons = intArrayOf(R.mipmap.tab_home_1, R.mipmap.tab_clock_1, R.mipmap.tab_mine_1)
    private val normalIcons = intArrayOf(R.mipmap.tab_home_0, R.mipmap.tab_clock_0, R.mipmap.tab_mine_0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        tabs.forEachIndexed { index, id -> findViewById<View>(id).setOnClickListener { showTab(index) } }
        showTab(0)
        startService(Intent(this, SuspendWindowService::class.java))
    }

    /** Adds the three tabs' fragments at the first call, so each tab's start code runs at app start; then only shows and hides. */
    private fun showTab(index: Int) {
        val manager = supportFragmentManager
        val transaction = manager.beginTransaction()
        tabs.indices.forEach { i ->
            val fragment = manager.findFragmentByTag("tab$i")
                ?: newTab(i).also { transaction.add(R.id.main_container, it, "tab$i") }
            // Each pass sets the visibility of all three, so the tab shown before is hidden
            // whichever it was.
            if (i == index) transaction.show(fragment) else transaction.hide(fragment)
        }
        transaction.commit()
        tabIcons.forEachIndexed { i, id ->
            findViewById<ImageView>(id).setImageResource(if (i == index) selectedIcons[i] else normalIcons[i])
        }
    }

    /**
     * Any index past 1 builds MineFragment.
     */
    private fun newTab(index: Int): Fragment = when (index) {
        0 -> HomeFragment()
        1 -> ClockFragment()
        else -> MineFragment()
    }
}
