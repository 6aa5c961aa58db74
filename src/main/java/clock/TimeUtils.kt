package clock

import android.icu.text.SimpleDateFormat // its S, SS, SSS are tenths, hundredths, milliseconds
import java.util.Date
import model.ClockTime

/**
 * Builds a new formatter on each call, using the default locale and time zone.
 */
fun Long.toFormatString(pattern: String): String {
    return SimpleDateFormat(pattern).format(Date(this))
}

/**
 * Splits the time remaining until this timestamp into zero-padded parts.
 * Bit 2 of [flag] selects a two-digit fraction, bit 4 measures from the current time instead of [baseTime].
 */
fun Long.toClockTime(baseTime: Long, flag: Int): ClockTime {
    val twoDigitFraction = flag and 2 != 0
    val useCurrentTime = flag and 4 != 0
    val time = (if (useCurrentTime) System.currentTimeMillis() else baseTime).let { this - it }
    val hours = time / 3600000
    val mins = time % 3600000 / 60000
    val seconds = (time % 60000 / 1000)
    // Padding to three digits keeps the substring valid below 100 ms. For 3723456 ms: 01, 02, 03,
    // and 456 gives 45 (two digits) or 4.
    val fraction = String.format("%03d", time).run { substring(length - 3, length) }.let {
        it.toLong() / (if (twoDigitFraction) 10L else 100L)
    }
    return ClockTime(
        hours.toString().run { if (hours < 10) "0$this" else this },
        mins.toString().run { if (mins < 10) "0$this" else this },
        seconds.toString().run { if (seconds < 10) "0$this" else this },
        fraction.toString().run { if (fraction < 10) "0$this" else this }
    )
}
