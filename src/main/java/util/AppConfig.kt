package util

import clock.ClockState

object AppConfig {
    /** Millisecond digits the clock shows: the same value as ClockState.fractionDigits. */
    var msSize: Int
        get() = ClockState.fractionDigits
        set(value) { ClockState.fractionDigits = value }
}
