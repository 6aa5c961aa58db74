/*
 * Routes one View click to one of four handlers chosen by the integer type, so a single class
 * serves adapter item clicks, binding-adapter clicks, a pause/overlay toggle and a time picker.
 * Each branch casts args1 to args3 to its own types in its own order. A caller must match that
 * order, because a wrong or null argument makes the cast throw when the click happens.
 */
package app.listeners

import android.app.Dialog
import android.graphics.Color
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.welsalia.base.arch.list.adapter.BaseAdapter
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.drake.brv.BindingAdapter
import com.loper7.date_time_picker.dialog.CardDatePickerDialog
import com.ralveza.miaosha.databinding.DialogKillTimeBinding
import com.ralveza.miaosha.utils.FloatingVm
import com.ralveza.miaosha.widget.DatePickerLauncher
import com.ralveza.miaosha.widget.DialogSuccessAction
import com.ralveza.miaosha.widget.KillTimeController
import com.ralveza.miaosha.widget.KillTimeUpdater

import clock.ClockState

import toast.ToastHelper

// Shared click listener; [type] selects which handler runs with the captured arguments.
class DispatchClickListener(
    val type: Int,
    val args1: Any?,
    val args2: Any?,
    val args3 : Any?
) : View.OnClickListener {

    override fun onClick(it: View) {
        when (type) {
            0 -> {
                // Type 0 calls the adapter's item listener only if one is set. It passes the
                // holder's root view as the item view, the clicked view separately, and the
                // position read at click time.
                val adapter = args1 as BaseAdapter
                val holder = args2 as BaseViewHolder
                val item = args3
                adapter.onItemClickListener?.dispatch(holder.binding.root, it, item, holder.adapterPosition)
            }
            1 -> {
                // Type 1 hands the entry, the adapter, the holder and the clicked view, in that
                // order, to BindingAdapter's static dispatcher.
                BindingAdapter.BindingViewHolder.dispatchClick(
                    args1 as Map.Entry<*, *>,
                    args2 as BindingAdapter,
                    args3 as BindingAdapter.BindingViewHolder,
                    it
                )
            }
            2 -> {
                val pickerLauncher = args1 as DatePickerLauncher
                val activity = args2 as FragmentActivity
                val dialog = args3 as Dialog
                // The branch proceeds on the first run or once a base time is nonzero. If isFirst
                // is false and baseTime is 0, only the toast below is shown.
                if (pickerLauncher.isFirst || ClockState.baseTime != 0L) {
                    // The pause flag is the inverse of isFirst. A first run sets paused to false,
                    // and a later run, reached only with a nonzero baseTime, sets it to true.
                    ClockState.paused.value = !pickerLauncher.isFirst
                    FloatingVm.overlayGranted.apply {
                        // If the overlay flag is already true, it is only cleared. Otherwise the
                        // permission check runs, with a DialogSuccessAction that holds this dialog
                        // and activity.
                        if (this.value == true) {
                            value = false
                        } else {
                            FloatingVm.checkOverlayPermission(
                                activity,
                                DialogSuccessAction(dialog, activity)
                            )
                        }
                    }
                } else {
                    ToastHelper.show(activity, "请选择秒杀时间")
                }

            }
            else -> {
                // Every type other than 0, 1 or 2 lands here, including negatives, and expects the
                // activity, the binding and the controller in that order.
                val activity = args1 as FragmentActivity
                val binding = args2 as DialogKillTimeBinding
                val controller = args3 as KillTimeController
                val builder = CardDatePickerDialog.builder(activity)
                    .apply {
                        themeColor = Color.parseColor("#FF109DFF")
                        titleValue = "选择时间"
                        backNow = false
                        focusDateInfo = false
                        // The choose callback is a KillTimeUpdater built from this dialog's
                        // binding and controller.
                        onChooseListener = KillTimeUpdater(binding, controller)
                        chooseText = "确定"
                    }
                // The picker is built from the builder's own context and shown at once, and no
                // reference to it is kept.
                CardDatePickerDialog(builder.context, builder)
                    .show()
            }
        }
    }
}
