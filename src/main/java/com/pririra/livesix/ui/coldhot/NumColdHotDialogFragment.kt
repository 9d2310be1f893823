/*
 * A full-screen, transparent dialog asks for an integer and hands it to a callback once it is at
 * least the minimum. newInstance stores the minimum and an optional current number in the
 * arguments bundle, and sets the callback directly on the instance. Tapping the confirm view
 * parses, checks and dismisses, while tapping the empty area just dismisses. onStart builds a
 * PanelSwitchHelper once, on the dialog window if it supports inset animation, otherwise on the
 * activity window.
 */
package com.pririra.livesix.ui.coldhot

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import com.effective.android.panel.PanelSwitchHelper
import com.effective.android.panel.utils.isSystemInsetsAnimationSupport
import com.f.l.y.base.ui.BaseDialogFragment
import com.pririra.livesix.R
import com.pririra.livesix.databinding.DialogColdHotNumInputBinding
import com.pririra.livesix.view.softinput.showSoftInput2

class NumColdHotDialogFragment : BaseDialogFragment<DialogColdHotNumInputBinding>() {

    override fun backgroundDrawableResource(): Int {
        return R.color.transparent
    }

    /**
     * Falls back to 1 only when arguments are null; a bundle without this key makes getInt return
     * 0.
     */
    private val minNumber by lazy { arguments?.getInt(KEY_MIN_NUMBER) ?: 1 }

    // -1 means no current number was given
    private val currentNumber by lazy { arguments?.getInt(KEY_CURRENT_NUMBER, -1) ?: -1 }
    private var selectNumCallBack: ((num: Int) -> Unit)? = {}

    companion object {
        fun newInstance(
            minNumber: Int = 1,
            currentNumber: Int? = null,
            function: ((num: Int) -> Unit)? = null
        ): NumColdHotDialogFragment {
            return NumColdHotDialogFragment().apply {
                // A null currentNumber is stored as a null entry, so getInt with a default returns
                // -1 for it.
                arguments = bundleOf(
                    KEY_MIN_NUMBER to minNumber,
                    KEY_CURRENT_NUMBER to currentNumber
                )
                this.selectNumCallBack = function
            }
        }

        private const val KEY_MIN_NUMBER = "KEY_MIN_NUMBER"
        private const val KEY_CURRENT_NUMBER = "KEY_CURRENT_NUMBER"
    }

    private var mHelper: PanelSwitchHelper? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.emptyView.setOnClickListener {
            dismiss()
        }
        // Only non-negative values prefill the field, so the -1 default leaves it empty.
        if (currentNumber >= 0) {
            binding.editText.setText("$currentNumber")
        }
        binding.tvGiveNum.setOnClickListener {
            try {
                val num = binding.editText.text?.toString()
                if (num.isNullOrEmpty()) {
                    return@setOnClickListener
                }
                // toInt throws on text that is not a valid Int, such as an overflowing value; the
                // catch below swallows it and the dialog stays open.
                val intNum = num.toInt()
                // With minNumber 5, entering 3 shows the limit toast and keeps the dialog open,
                // while entering 5 reaches the callback.
                if (intNum < minNumber) {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.input_limit_min_num, minNumber),
                        Toast.LENGTH_SHORT
                    ).show()
                    return@setOnClickListener
                }
                selectNumCallBack?.invoke(intNum)
                dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        binding.editText.showSoftInput2()

    }

    override fun onStart() {
        super.onStart()
        // The null check means repeated onStart calls reuse the first helper instead of building
        // another.
        if (mHelper == null) {
            val window = dialog?.window
            val newWindow =
                if (window?.isSystemInsetsAnimationSupport() == true) window else activity?.window
            mHelper = PanelSwitchHelper.Builder(newWindow, binding.root)
                .logTrack(true)
                .build()

        }
    }

    override fun widthParams(): Float = 1.0f
    override fun heightParams(): Float = 1.0f
}
