/*
 * Holds the clock's display state as LiveData and refreshes it from a self-reposting update loop
 * started in init. Each update run reads currentMillis(), rewrites the date, time and record
 * texts, and then schedules the next run. Setting isRunning to true fetches network time on a new
 * thread, which posts netTimeOffset. currentMillis() then applies that offset. A nonzero baseTime
 * acts as a countdown target.
 */
package clock

import androidx.lifecycle.MutableLiveData
import com.ralveza.miaosha.data.bean.PlatformInfo
import com.ralveza.miaosha.data.bean.SkinItemEntity
import kotlin.concurrent.thread

object ClockState {

    /**
     * 1 gives the pattern "S", 2 gives "SS", and any other value gives "SSS".
     */
    var fractionDigits: Int = 1

    /**
     * 0 means no countdown target, so recordText is left unchanged.
     */
    var baseTime: Long = 0

    // the goods link and shop of the seckill page
    var url = ""
    var source = ""

    val currentTime = MutableLiveData<Long>()

    val platformInfo = MutableLiveData<PlatformInfo>()

    val skinItem = MutableLiveData(SkinItemEntity())

    val dateText = MutableLiveData<String>()

    val timeText = MutableLiveData<String>()

    val recordText = MutableLiveData<String>()

    val use24Hour = MutableLiveData(true)

    val showFraction = MutableLiveData(true)

    val isRunning = MutableLiveData<Boolean>().apply {
        // Every switch to running starts a new thread that resyncs netTimeOffset from network time.
        observeForever(NetSyncObserver)
    }

    val netTimeOffset = MutableLiveData(0L)

    val paused = MutableLiveData<Boolean>(false)

    init {
        scheduleUpdate()
    }

    private object NetSyncObserver : (Any?) -> Unit {
        override fun invoke(running: Any?) {
            if (running as Boolean) {
                thread(block = NetTimeFetcher)
            }
        }
    }

    private object UpdateClockAction : () -> Unit {
        override fun invoke() {
            if (baseTime != 0L) {
                // Flag 2 gives a two-digit fraction measured from currentMillis() rather than
                // the system clock.
                val clockTime = baseTime.toClockTime(currentMillis(), 2)
                // Once the target has passed, baseTime is cleared and later runs stop updating
                // recordText. The value computed just before the clear is still written this time.
                if (currentMillis() > baseTime) baseTime = 0L
                with(clockTime) {
                    recordText.value =
                        if (showFraction.value == true) "$hours:$minutes:$seconds:$fraction"
                        else "$hours:$minutes:$seconds"
                }
            }
            currentMillis().run {
                // Uses "hh" (12-hour) when use24Hour is false. For example, 14:05 renders as
                // 02:05.
                dateText.value = toFormatString(
                    "${if (use24Hour.value == true) "HH" else "hh"}:mm:ss${
                        if (showFraction.value == true) ":${
                            when (fractionDigits) {
                                1 -> "S"
                                2 -> "SS"
                                else -> "SSS"
                            }
                        }" else ":S"
                    }"
                )
            }
            // Unlike dateText, this is always 24-hour and ignores showFraction.
            timeText.value =
                currentMillis().toFormatString("HH:mm:ss:${
                    when (fractionDigits) {
                        1 -> "S"
                        2 -> "SS"
                        else -> "SSS"
                    }
                }")
            // Reposting from inside each run is what keeps the loop going.
            scheduleUpdate()
        }
    }

    fun scheduleUpdate() {
        // A 10 ms delay means the texts refresh about 100 times a second.
        UiHandler.postDelayed(UpdateClockAction, 10)
    }

    // While running, the clock is the system time plus the stored offset to network time
    fun currentMillis() =
        if (isRunning.value == true) netTimeOffset.value?.let {
            // If the offset is null, the clock falls back to plain system time.
            it + System.currentTimeMillis()
        } ?: System.currentTimeMillis()
        else System.currentTimeMillis()
}
