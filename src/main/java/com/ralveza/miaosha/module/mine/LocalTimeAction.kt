/*
 * Selects local time by setting ClockState.isRunning to false, then posting a TimeSourceEvent on
 * the default EventBus so subscribers react.
 */
package com.ralveza.miaosha.module.mine

import clock.ClockState
import event.TimeSourceEvent
import org.greenrobot.eventbus.EventBus

object LocalTimeAction : () -> Unit {
    override fun invoke() {
        ClockState.isRunning.value = false
        EventBus.getDefault().post(TimeSourceEvent())
    }
}
