package com.ralveza.miaosha.module.mine

import bus.EventDispatcher
import clock.ClockState
import event.TimeSourceEvent

object NetworkTimeAction : () -> Unit {
    override fun invoke() {
        // The event carries no data, so receivers read isRunning. That is why it is set before
        // posting.
        ClockState.isRunning.value = true
        EventDispatcher.getInstance().post(TimeSourceEvent())
    }
}
