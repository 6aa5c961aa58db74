/*
 * Each method makes its first argument the receiver of the matching Long extension function and
 * returns that result unchanged.
 */
package clock

import model.ClockTime

/** Named entry to the time functions of TimeUtils.kt, for callers that use TimeUtils.x (Java too). */
object TimeUtils {
    @JvmStatic
    fun formatTime(millis: Long, pattern: String): String = millis.toFormatString(pattern)

    @JvmStatic
    fun toClockTime(target: Long, baseTime: Long, flag: Int): ClockTime = target.toClockTime(baseTime, flag)
}
