/*
 * A linear layout that inflates view_time_clock and mirrors the shared clock: it shows
 * ClockState.timeText and labels the time source from ClockState.isRunning. Both observers are
 * built once in init and subscribed with observeForever only between attach and detach, so each
 * attach is paired with a removal. On each update, the left padding of the time text is tuned to
 * ClockState.fractionDigits.
 */
package com.ralveza.miaosha.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import clock.ClockState
import androidx.lifecycle.Observer
import com.ralveza.miaosha.R
import com.ralveza.miaosha.databinding.ViewTimeClockBinding
import util.DimenUtil
import org.koin.core.context.GlobalContext

class ClockTimeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        val defaultValue = 0
    }

    var binding: ViewTimeClockBinding

    private val timeObserver: Observer<String>

    private val runningObserver: Observer<Boolean>

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_time_clock,
            this,
            true
        )

        timeObserver = Observer {
                // 1 digit gets 35 dp of left padding, 2 digits get 25 dp and 3 digits get 1 dp;
                // any other value keeps the padding already set.
                when(ClockState.fractionDigits){
                    1->{
                        // The context for the dp conversion comes from the Koin global container,
                        // not from the view's own context.
                        binding.tvTime.setPadding(DimenUtil.dp2px(GlobalContext.get().get<Context>(),35),0,0,0)
                    }
                    2->{
                        binding.tvTime.setPadding(DimenUtil.dp2px(GlobalContext.get().get<Context>(),25),0,0,0)
                    }
                    3->{
                        binding.tvTime.setPadding(DimenUtil.dp2px(GlobalContext.get().get<Context>(),1),0,0,0)
                    }
                }
                binding.tvTime.text = it
            }

        runningObserver = Observer {
                // True shows the network label and false the system label.
                binding.timeTypeTv.text = if (it) "网络" else "系统"
            }

    }

    // The view follows the clock only while it is in a window, so a dropped view is not kept.
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        ClockState.timeText.observeForever(timeObserver)
        ClockState.isRunning.observeForever(runningObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        ClockState.timeText.removeObserver(timeObserver)
        ClockState.isRunning.removeObserver(runningObserver)
    }
}
