/*
 * Configures the common bind dialog for the seckill start, stop and settings panel: first style
 * and size, then a bindAction that wires the inflated DialogFunBinding. The bindAction splits
 * ClockState.recordText into hour, minute and second fields, shows the platform icon, and keeps
 * the left/right mode in sync with launcher.isFirst. The open button dispatches through
 * DispatchClickListener with the shown dialog, both settings views open the launcher's date
 * picker, and the close icon dismisses through DismissClickListener.
 */
package com.ralveza.miaosha.widget

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import clock.ClockState
import androidx.lifecycle.Observer
import com.rainy.dialog.CommonBindDialog
import com.ralveza.miaosha.R
import com.ralveza.miaosha.databinding.DialogFunBinding
import com.ralveza.miaosha.module.seckill.DismissClickListener
import app.listeners.DispatchClickListener

/**
 * 抢购-开枪、停枪、设置弹窗
 */
class KillDialogInitializer(
    private val launcher: DatePickerLauncher,
    private val context: FragmentActivity
) : (CommonBindDialog<DialogFunBinding>) -> Unit {

    override fun invoke(dialog: CommonBindDialog<DialogFunBinding>) {
        dialog.run {
            cornerRadius = 15f
            applyDefaultStyle()
            setLayoutRes(R.layout.dialog_fun)
            // Full-width dialog with half-strength dimming behind it.
            setWidthRatio(1f)
            setDimAmount(.5f)
            // The lambda gets the inflated binding and the live Dialog; shownDialog goes to the open
            // button's listener so it can act on that dialog.
            bindAction = {  binding: DialogFunBinding, shownDialog: Dialog? ->
                ClockState.recordText.observe(viewLifecycleOwner, Observer {
                        // recordText must hold at least three colon-separated parts; for example
                        // "01:02:03" gives 01, 02 and 03, while fewer parts throw when indexed.
                        val result = it.split(":")
                        binding.tvHour.text = result[0]
                        binding.tvMin.text = result[1]
                        binding.tvSec.text = result[2]
                    })
                ClockState.platformInfo.value?.let { info ->
                    if (info.icon != 0) {
                        // An icon id of 0 keeps the layout's default image.
                        binding.img.setImageResource(info.icon)
                    }
                }
                binding.isFirst = launcher.isFirst
                binding.tvLeft.setOnClickListener {
                    // Updates the launcher, so later dialogs open in this mode, and the binding,
                    // so this dialog redraws now.
                    launcher.isFirst = true
                    binding.isFirst = true
                }
                binding.tvRight.setOnClickListener {
                    launcher.isFirst = false
                    binding.isFirst = false
                }
                binding.tvOpen.setOnClickListener(
                    DispatchClickListener(
                        2,
                        launcher,
                        context,
                        shownDialog
                    )
                )
                binding.tvSetting.setOnClickListener { launcher.showDatePicker(requireActivity()) }
                binding.llSetting.setOnClickListener { launcher.showDatePicker(requireActivity()) }

                binding.closeIv.setOnClickListener(
                    DismissClickListener(
                        dialog,
                        2
                    )
                )
            }
        }
    }
}
