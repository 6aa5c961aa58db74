package clock

import java.io.IOException
import java.net.URL
import logging.Logger

object NetTimeFetcher : () -> Unit {

    override fun invoke() {
        // This runs on a background thread, hence postValue. The time comes from the response Date
        // header, or 0 on failure.
        ClockState.clockMillis.postValue(
            try {
                URL("http://www.baidu.com").openConnection().run {
                    connect()
                    date
                }
            } catch (ex: IOException) {
                ex.printStackTrace()
                0L
            }
        )
        Logger.logd("clock get net time")
    }
}
