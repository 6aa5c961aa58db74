/*
 * Works through shared state: the view model's platform list holds the selected flags and
 * ClockState holds the chosen platform, so it refreshes every page's adapter.
 */
package com.ralveza.miaosha.module.clock

import clock.ClockState
import com.ralveza.miaosha.data.bean.PlatformInfo
import com.ralveza.miaosha.module.clock.platform.PlatformAdapter

/**
 * Selects the tapped platform, and only it, on every page, and makes it the clock's target app.
 */
class PlatformClickListener(
    private val adapter: PlatformAdapter,
    private val fragment: ClockFragment,
    private val page: Int
) : PlatformAdapter.PlatformClickListener {

    override fun onPlatformClick(platform: PlatformInfo, position: Int) {
        // Compares by identity, so only the very object passed in ends up selected.
        fragment.viewModel.platforms.forEach { it.selected = it === platform }
        ClockState.platformInfo.value = platform
        fragment.pageAdapters.values.forEach { it.notifyDataSetChanged() }
    }
}
