package clock

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import logging.Logger
import com.welsalia.common.util.AppConfig

object NetTimeFetcher : () -> Unit {

    override fun invoke() {
        // This runs on a background thread, hence postValue. The offset comes from the response
        // Date header, or 0 (system time) on failure.
        ClockState.netTimeOffset.postValue(
            try {
                (URL(AppConfig.getConfig("net_time_url")).openConnection() as HttpURLConnection).run {
                    // only the Date header is read, then the connection is closed
                    try {
                        connect()
                        date - System.currentTimeMillis()
                    } finally {
                        disconnect()
                    }
                }
            } catch (ex: IOException) {
                ex.printStackTrace()
                0L
            }
        )
        Logger.logd("clock get net time")
    }
}
