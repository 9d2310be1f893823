/*
 * Shows a full-screen transparent dialog where the user types a number, checks it against bounds
 * held in the fragment arguments, and passes an accepted value to a callback before dismissing.
 * Callers either use the secondary constructor, which also keeps the host activity for the
 * no-argument show(), or newInstance, then show it with their own fragment manager. The bounds,
 * preset and hint are read lazily from the arguments on first use in onViewCreated, and onStart
 * then builds the keyboard panel helper once.
 */
package com.pririra.livesix.ui.live.reward.num

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.effective.android.panel.PanelSwitchHelper
import com.effective.android.panel.utils.isSystemInsetsAnimationSupport
import com.f.l.y.base.ui.BaseDialogFragment
import com.pririra.livesix.R
import com.pririra.livesix.databinding.DialogGiftNumInputBinding
import com.pririra.livesix.view.softinput.showSoftInput2
import java.math.BigDecimal

class NumInputDialog() : BaseDialogFragment<DialogGiftNumInputBinding>() {

    /**
     * For show() over [activity]; currentNumber -1 means no preset number.
     */
    constructor(
        activity: FragmentActivity,
        minNumber: Int,
        maxNumber: Int,
        currentNumber: Int,
        inputHint: String,
        callBack: (Int) -> Unit,
    ) : this() {
        hostActivity = activity
        arguments = bundleOf(
            KEY_MIN_NUMBER to minNumber,
            KEY_MAX_NUMBER to maxNumber,
            KEY_CURRENT_NUMBER to currentNumber,
            KEY_INPUT_HINT to inputHint
        )
        selectGiftNumCallBack = callBack
    }

    private var hostActivity: FragmentActivity? = null

    fun show() {
        // Does nothing unless the secondary constructor set hostActivity; newInstance leaves it
        // null.
        hostActivity?.let { show(it.supportFragmentManager, "NumInputDialog") }
    }

    /**
     * The fallback applies only when arguments is null; a bundle without the key gives getInt's
     * default of 0.
     */
    private val minNumber by lazy {
        arguments?.getInt(KEY_MIN_NUMBER) ?: 1
    }

    private val maxNumber by lazy {
        arguments?.getInt(KEY_MAX_NUMBER) ?: 10000
    }

    // -1 means no preset number; a null entry in the bundle must not read as 0
    private val currentNumber by lazy {
        arguments?.getInt(KEY_CURRENT_NUMBER, -1) ?: -1
    }

    private val inputHint by lazy {
        arguments?.getString(KEY_INPUT_HINT)
    }

    override fun heightParams(): Float {
        return 1f
    }

    override fun widthParams(): Float {
        return 1f
    }

    override fun backgroundDrawableResource(): Int {
        return R.color.transparent
    }

    /**
     * Starts as an empty lambda, but newInstance may replace it with null, hence the ?.invoke
     * below.
     */
    private var selectGiftNumCallBack: ((Int) -> Unit)? = {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.emptyView.setOnClickListener {
            dismiss()
        }
        binding.editText.hint = inputHint
        // Zero is a valid preset; only the -1 marker leaves the field empty so the hint shows.
        if (currentNumber >= 0) {
            binding.editText.setText(currentNumber.toString())
        }
        binding.tvGiveNum.setOnClickListener {
            try {
                val numString = binding.editText.text?.toString()
                if (numString.isNullOrEmpty()) {
                    return@setOnClickListener
                }
                // BigDecimal keeps long entries exact: "99999999999" exceeds Int but still
                // compares above maxNumber and is clamped rather than overflowing, while
                // non-numeric text throws into the catch.
                val number = BigDecimal(numString)
                // With maxNumber 10000, an entry of 12000 rewrites the field to "10000", puts the
                // cursor after its 5 characters and shows the limit toast without calling back.
                if (number > BigDecimal.valueOf(maxNumber.toLong())) {
                    binding.editText.setText(maxNumber.toString())
                    binding.editText.setSelection(maxNumber.toString().length)
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.input_limit_num, maxNumber),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                    return@setOnClickListener
                }
                // Below the minimum the typed text is kept so the user can correct it.
                if (number < BigDecimal.valueOf(minNumber.toLong())) {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.input_limit_min_num, minNumber),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                    return@setOnClickListener
                }
                // toInt drops any fraction, so "2.5" within bounds is delivered as 2.
                selectGiftNumCallBack?.invoke(number.toInt())
                dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(
                    requireContext(),
                    getString(R.string.input_limit_num, maxNumber),
                    Toast.LENGTH_SHORT
                )
                    .show()
                binding.editText.setText(maxNumber.toString())
                binding.editText.setSelection(maxNumber.toString().length)
            }
        }
        binding.editText.showSoftInput2()
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the foreground, so the null check keeps one helper per
        // dialog; the dialog's own window is passed only when it supports insets animation,
        // otherwise the activity's.
        if (mHelper == null) {
            val window =
                if (dialog?.window?.isSystemInsetsAnimationSupport() == true) dialog?.window else activity?.window
            mHelper = PanelSwitchHelper.Builder(window, binding.root)
                .logTrack(true)
                .build()
        }
    }

    companion object {
        private const val KEY_MIN_NUMBER = "KEY_MIN_NUMBER"
        private const val KEY_MAX_NUMBER = "KEY_MAX_NUMBER"
        private const val KEY_CURRENT_NUMBER = "KEY_CURRENT_NUMBER"
        private const val KEY_INPUT_HINT = "KEY_INPUT_HINT"
        /**
         * A null currentNumber goes into the bundle as-is and reads back as the -1 marker.
         */
        fun newInstance(
            minNumber: Int = 1,
            maxNumber: Int,
            currentNumber: Int? = null,
            inputHint: String,
            callBack: ((Int) -> Unit)? = null
        ): NumInputDialog {
            return NumInputDialog().apply {
                arguments = bundleOf(
                    KEY_MIN_NUMBER to minNumber,
                    KEY_MAX_NUMBER to maxNumber,
                    KEY_CURRENT_NUMBER to currentNumber,
                    KEY_INPUT_HINT to inputHint
                )
                selectGiftNumCallBack = callBack
            }
        }
    }

    private var mHelper: PanelSwitchHelper? = null

}
