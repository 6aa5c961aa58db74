/*
 * Suspend loop that shares the fragment's view model and binding: every pass compares the wall
 * clock with killTime, and before that moment writes the four clock parts into tv1 to tv4. Once
 * killTime is reached it reads the goods URL, picks an external app by the source label, then
 * hides the floating window and finishes the activity. Because it touches the binding and calls
 * requireContext, it has to run only while the fragment's view exists and the fragment is
 * attached.
 */
package com.ralveza.miaosha.module.seckill

import com.ralveza.miaosha.module.seckill.SeckillDirectFragment.Companion.hideFloatingWindow
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import clock.TimeUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Refreshes the countdown every 100 ms and opens the goods in the shop app once the kill time is reached
internal class SeckillCountdownLambda(
    private val killTime: Long,
    private val source: String,
    private val fragment: SeckillDirectFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {

        // The first check happens only after this pause.
        delay(100)
        while (true) {
            // Checked only between pauses, so a pass 50 ms before killTime still shows the
            // countdown and the launch follows on the next pass, about 50 ms after it.
            if (System.currentTimeMillis() >= killTime) {
                val url = fragment.viewModel.goodInfo?.url ?: ""
                // requireContext throws IllegalStateException if the fragment has been detached by
                // the time killTime arrives.
                val context: Context = fragment.requireContext()
                // Only these two labels launch an app; any other source goes straight to hiding
                // the window and finishing.
                if (source == "淘宝") {
                    val intent = Intent(Intent.ACTION_VIEW)
                    val content_url: Uri = Uri.parse(url)
                    intent.setData(content_url)
                    // An explicit component; startActivity throws ActivityNotFoundException if
                    // that package is not installed, and the page still closes.
                    val cName =
                        ComponentName(
                            "com.taobao.taobao",
                            "com.taobao.android.purchase.TBPurchaseActivity"
                        )
                    intent.setComponent(cName)
                    // Starts the shop app in its own task rather than on this app's back stack.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    try { context.startActivity(intent) } catch (e: ActivityNotFoundException) { }
                } else if (source == "京东") {
                    val content_url = Uri.parse(url)
                    val intent = Intent(Intent.ACTION_VIEW, content_url)
                    intent.setClassName(
                        "com.jingdong.app.mall",
                        "com.jingdong.app.mall.open.InterfaceActivity"
                    )
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    try { context.startActivity(intent) } catch (e: ActivityNotFoundException) { }
                }
                // Runs whether or not an app was launched, so the page closes once killTime has
                // passed.
                hideFloatingWindow()
                fragment.activity?.finish()
                // Ends the coroutine after a single launch attempt.
                break
            } else {
                try {
                    val times = TimeUtils.toClockTime(killTime, 0L, 6)
                    fragment.binding.tv1.text = times.hours
                    fragment.binding.tv2.text = times.minutes
                    fragment.binding.tv3.text = times.seconds
                    fragment.binding.tv4.text = times.fraction
                } catch (e: StringIndexOutOfBoundsException) {
                    // Every view falls back to 00 when toClockTime throws
                    // StringIndexOutOfBoundsException.
                    fragment.binding.tv1.text = "00"
                    fragment.binding.tv2.text = "00"
                    fragment.binding.tv3.text = "00"
                    fragment.binding.tv4.text = "00"
                }

            }
            // delay is cancellable, so cancelling the scope stops the loop here between passes.
            delay(100)
        }
    }
}
