/*
 * Shows a full-window dialog for entering a recharge amount in yuan or USDT. Arguments given to
 * instance() pick the unit and may supply a CNY ratio. In USDT mode the ratio line is recomputed
 * after each edit to show the converted amount. Tapping buy parses the text as a number, dismisses
 * the dialog and passes the unit flag and the formatted amount to onClickBuyListener. The caller
 * should set that listener before the tap. onStart builds a PanelSwitchHelper once, for keyboard
 * and panel handling.
 */
package com.pririra.livesix.ui.wallet.recharge

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import com.effective.android.panel.PanelSwitchHelper
import com.effective.android.panel.utils.isSystemInsetsAnimationSupport
import com.f.l.y.base.ui.BaseDialogFragment
import com.f.l.y.common.tools.ToastUtils
import com.f.l.y.common.tools.ext.formatMoney
import com.pririra.livesix.R
import com.pririra.livesix.databinding.DialogWalletInputBinding
import com.pririra.livesix.view.softinput.showSoftInput2

class WalletRechargeDialog : BaseDialogFragment<DialogWalletInputBinding>() {

    /**
     * Missing arguments fall back to false, which gives the yuan layout.
     */
    private val isUsdt by lazy { arguments?.getBoolean(KEY_IS_USDT) ?: false }

    /**
     * Null when arguments are absent or no ratio was passed.
     */
    private val cnyRatio by lazy { arguments?.get(KEY_RATIO) as? Double }

    /**
     * The default does nothing, so unless a caller replaces it, buy only closes the dialog.
     */
    var onClickBuyListener: (isUSDT: Boolean, amount: String) -> Unit = { _, _ -> }

    private var mHelper: PanelSwitchHelper? = null

    companion object {
        private const val KEY_IS_USDT = "KEY_IS_USDT"
        private const val KEY_RATIO = "KEY_RATIO"

        /**
         * A null cnyRatio is stored as a null bundle value and later read back as null, which
         * hides the ratio line.
         */
        fun instance(isUsdt: Boolean, cnyRatio: Double?): WalletRechargeDialog {
            return WalletRechargeDialog().apply {
                arguments = bundleOf(
                    KEY_IS_USDT to isUsdt,
                    KEY_RATIO to cnyRatio
                )
            }
        }
    }

    override fun backgroundDrawableResource(): Int {
        return R.color.transparent
    }

    override fun heightParams(): Float {
        return 1F
    }

    override fun widthParams(): Float {
        return 1F
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tapping emptyView or the close icon dismisses the dialog without invoking the listener.
        binding.emptyView.setOnClickListener { dismiss() }
        binding.ivClose.setOnClickListener { dismiss() }

        if (isUsdt) {
            binding.tvUnit.setText(R.string.usdt)
            binding.tvDes.setText(R.string.recharge_usdt_tip)
            binding.tvRatio.visibility = View.VISIBLE
            // The ratio line starts from an amount of 0 before anything is typed.
            setRatioContent("0")
        } else {
            binding.tvUnit.setText(R.string.yuan)
            binding.tvDes.setText(R.string.recharge_money_tip)
            binding.tvRatio.visibility = View.GONE
        }

        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Clearing the field resets the converted amount to 0. Text that is not a number, such
            // as ".", fails inside setRatioContent and hides the line.
            override fun afterTextChanged(s: Editable?) {
                if (!isUsdt) {
                    binding.tvRatio.visibility = View.GONE
                } else {
                    binding.tvRatio.visibility = View.INVISIBLE
                    if (s.isNullOrEmpty()) {
                        setRatioContent("0")
                    } else {
                        setRatioContent(s.toString())
                    }
                }
            }

        })
        binding.tvBuy.setOnClickListener {
            // An empty string or text like "." throws NumberFormatException here; that becomes
            // null, a toast is shown and the dialog stays open.
            val money = try {
                binding.editText.text.toString().toDouble()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            if (money == null) {
                ToastUtils.showShort(getString(R.string.enter_money_hint))
                return@setOnClickListener
            }
            // The dialog is dismissed before the listener runs, so the listener sees it already
            // closing.
            dismiss()
            onClickBuyListener.invoke(isUsdt, money.formatMoney())
        }
        binding.editText.showSoftInput2()
    }

    /**
     * The ratio is formatted first and then parsed back, so the product uses the formatted value.
     * For example, if formatting leaves 7.2 unchanged and the input is "10", the product is 72
     * before formatMoney is applied, and the label shows "1:" followed by the formatted ratio.
     */
    private fun setRatioContent(money: String) {
        if (cnyRatio == null) {
            binding.tvRatio.visibility = View.INVISIBLE
        } else {
            binding.tvRatio.visibility = View.VISIBLE
            try {
                val ratio = cnyRatio!!.formatMoney()
                val ratioTv = "1:${ratio}"
                val amount = (ratio.toDouble() * money.toDouble()).formatMoney()

                binding.tvRatio.text = getString(R.string.recharge_cny_ratio, ratioTv, amount)
            } catch (e: Exception) {
                binding.tvRatio.visibility = View.INVISIBLE
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The null check makes sure the helper is built only once, even though onStart can run
        // many times. It uses the dialog's window when that window supports system insets
        // animation, and otherwise the activity's window.
        if (mHelper == null) {
            mHelper = PanelSwitchHelper.Builder(
                if (dialog?.window?.isSystemInsetsAnimationSupport() == true)
                    dialog?.window
                else
                    activity?.window, binding.root
            )
                .logTrack(true)
                .build()
        }
    }
}
