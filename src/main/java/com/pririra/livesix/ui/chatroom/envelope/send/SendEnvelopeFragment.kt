/*
 * Shows the form for sending an envelope: it reads a count, an amount and an optional description,
 * keeps a total label in step while the user types, checks the input and passes it to the view
 * model's createEnvelope, then reacts to the LiveData states that call returns. The flag
 * isLuckType is the state every step shares. In lucky mode the amount field is the total; in
 * normal mode it is a per-envelope amount that is multiplied by the count. initView must run
 * before any input, because it sets the mode from isGroup and attaches the listeners that keep the
 * total label current.
 */
package com.pririra.livesix.ui.chatroom.envelope.send

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.f.l.y.base.ui.BaseFragment
import com.f.l.y.common.tools.ToastUtils
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.FragmentSendEnvelopeBinding
import com.pririra.livesix.dialog.CommonDialog
import com.pririra.livesix.ui.chatroom.envelope.send.dialog.ChooseEnvelopeTypeDialog
import com.pririra.livesix.ui.wallet.recharge.WalletRechargeActivity
import com.pririra.livesix.utils.formatDecimalSimple
import com.pririra.livesix.utils.isInteger
import com.pririra.livesix.view.ext.setDecimalInputLimit
import java.math.BigDecimal

class SendEnvelopeFragment : BaseFragment<FragmentSendEnvelopeBinding>() {

    private val viewModel: SendEnvelopeViewModel by viewModels()

    /**
     * Falls back to an empty string when no arguments were set; the value is passed unchanged to
     * createEnvelope.
     */
    private val topic by lazy { arguments?.getString(KEY_TOPIC) ?: "" }
    /**
     * Defaults to true when arguments are missing, so a fragment built without newInstance behaves
     * as a group envelope.
     */
    private val isGroup by lazy { arguments?.getBoolean(KEY_IS_GROUP) ?: true }

    /**
     * 是否为拼手气   true：拼手气   false：普通
     */
    private var isLuckType = true

    companion object {
        private const val KEY_TOPIC = "KEY_TOPIC"
        private const val KEY_IS_GROUP = "KEY_IS_GROUP"

        fun newInstance(topic: String, isGroup: Boolean) = SendEnvelopeFragment().apply {
            arguments = bundleOf(
                KEY_TOPIC to topic,
                KEY_IS_GROUP to isGroup
            )
        }
    }

    override fun initData() {

    }

    override fun initView() {
        // One-to-one envelopes always use normal mode and hide the type chooser and count row.
        if (isGroup) {
            isLuckType = true
            binding.tvType.visibility = View.VISIBLE
            binding.llCount.visibility = View.VISIBLE
        } else {
            isLuckType = false
            binding.tvType.visibility = View.GONE
            binding.llCount.visibility = View.GONE
            // The count is filled with "1" so that count validation passes and the total equals
            // the single amount. The count watcher is attached later, so this does not recompute
            // the total.
            binding.edtCount.setText("1")
        }

        binding.tvType.setOnClickListener {
            // The dialog gets the current mode and returns the chosen one. Both setters clear the
            // amount and reset the total to "0", so a total worked out under the old meaning of
            // the amount field never stays on screen.
            ChooseEnvelopeTypeDialog.instance(isLuckType) {
                isLuckType = it
                if (isLuckType) {
                    setLuckEnvelope()
                } else {
                    setNormalEnvelope()
                }
            }.show(childFragmentManager, "ChooseEnvelopeTypeDialog")
        }

        if (isLuckType) {
            setLuckEnvelope()
        } else {
            setNormalEnvelope()
        }

        binding.tvSend.setOnClickListener {
            createEnvelope()
        }

        // Only normal mode depends on the count, because in lucky mode the total is the entered
        // amount alone.
        binding.edtCount.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                //数量改变时，如果不是拼手气，按照数量和单金额计算总金额
                if (isLuckType) return

                val count = checkEditCount(isShowToast = false)
                if (count == null) {
                    binding.tvAmount.text = "0"
                    return
                }
                val cash = checkEditCash(isShowToast = false)
                if (cash == null) {
                    binding.tvAmount.text = "0"
                    return
                }
                // For example, a count of 3 and a per-envelope amount of 2.50 give a product of
                // 7.50 before formatting.
                binding.tvAmount.text = cash.multiply(count).formatDecimalSimple()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        // Recomputes the total whenever the amount changes. Any invalid field shows "0" instead of
        // a partial result.
        binding.edtAmount.setDecimalInputLimit(null, null) {
            if (isLuckType) {
                //拼手气时，单金额=总金额
                val cash = checkEditCash(isShowToast = false)
                if (cash == null) {
                    binding.tvAmount.text = "0"
                } else {
                    binding.tvAmount.text = "${cash.formatDecimalSimple()}"
                }
            } else {
                //不是拼手气时，按照数量和单金额计算总金额
                val count = checkEditCount(isShowToast = false)
                val cash = checkEditCash(isShowToast = false)
                if (count == null || cash == null) {
                    binding.tvAmount.text = "0"
                    return@setDecimalInputLimit
                }
                binding.tvAmount.text = cash.multiply(count).formatDecimalSimple()
            }
        }
    }

    override fun initObserver() {

    }

    private fun setLuckEnvelope() {
        binding.tvType.setText(R.string.envelope_type_luck)
        binding.ivLuck.visibility = View.VISIBLE
        binding.tvAmountTitle.setText(R.string.total_amount)

        binding.edtAmount.setText(null)
        binding.tvAmount.text = "0"
    }

    private fun setNormalEnvelope() {
        binding.tvType.setText(R.string.envelope_type_normal)
        binding.ivLuck.visibility = View.GONE
        // A per-envelope label only makes sense in groups, where a count row is visible.
        if(isGroup){
            binding.tvAmountTitle.setText(R.string.per_amount)
        }else{
            binding.tvAmountTitle.setText(R.string.amount)
        }
        binding.edtAmount.setText(null)
        binding.tvAmount.text = "0"
    }

    /**
     * Returns a positive, integer-valued count or null. Toasts appear only when isShowToast is
     * true, which happens on submit and not while typing. Input such as "abc" fails to parse and
     * gives null, and "0" is rejected by the positivity check.
     */
    private fun checkEditCount(isShowToast: Boolean): BigDecimal? {
        val text = binding.edtCount.text
        if (text.isNullOrEmpty()) {
            if (isShowToast) ToastUtils.showShort(getString(R.string.toast_enter_envelopes_count))
            return null
        }

        val count = try {
            BigDecimal(text.toString())
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        if (count == null || count.isInteger().not()) {
            if (isShowToast) ToastUtils.showShort(getString(R.string.toast_enter_envelopes_count_int))
            return null
        }
        if (count <= BigDecimal.ZERO) {
            if (isShowToast) ToastUtils.showShort(getString(R.string.toast_enter_envelopes_count_int))
            return null
        }
        return count
    }

    /**
     * Returns a positive amount or null. The toast names the total or the per-envelope amount
     * depending on the current mode.
     */
    private fun checkEditCash(isShowToast: Boolean): BigDecimal? {
        val text = binding.edtAmount.text
        if (text.isNullOrEmpty()) {
            if (isShowToast) {
                if (isLuckType) ToastUtils.showShort(getString(R.string.toast_enter_total_amount))
                else ToastUtils.showShort(getString(R.string.toast_enter_per_amount))
            }
            return null
        }

        val amount = try {
            BigDecimal(text.toString())
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        if (amount == null || amount <= BigDecimal.ZERO) {
            if (isShowToast) {
                if (isLuckType) ToastUtils.showShort(getString(R.string.toast_enter_total_amount))
                else ToastUtils.showShort(getString(R.string.toast_enter_per_amount))
            }
            return null
        }
        return amount
    }

    /**
     * The count is checked before the amount, so at most one toast appears per tap.
     */
    private fun createEnvelope() {
        val count = checkEditCount(isShowToast = true) ?: return
        var cash = checkEditCash(isShowToast = true) ?: return

        // What is sent is always the total. In normal mode, 4 envelopes at 1.5 each send 6.0,
        // while lucky mode sends the entered amount as it is.
        if (isLuckType.not()) {
            cash = count.multiply(cash)
        }

        // The description is trimmed, and a blank one becomes null instead of an empty string.
        val des = binding.edtDes.text?.trim()?.takeIf { it.isNotEmpty() }?.toString()

        // The scene value is 2 for a group and 1 otherwise. Each tap starts a new LiveData
        // observed with this fragment as owner.
        viewModel.createEnvelope(
            cash.formatDecimalSimple(),
            topic,
            if (isGroup) 2 else 1,
            count.formatDecimalSimple(),
            des,
            isLuckType,
            false
        ).observe(this) { state ->
            when (state) {
                is ResultState.Loading -> {
                    (activity as? SendEnvelopeActivity)?.showLoading()
                }
                is ResultState.Fail -> {
                    (activity as? SendEnvelopeActivity)?.hideLoading()
                    // 410004: insufficient balance, offer to recharge
                    when (state.code) {
                        // Code 410004 opens a dialog offering a recharge. It shows the server
                        // message when that is non-empty and the local insufficient-balance text
                        // otherwise.
                        410004 -> {
                            CommonDialog.getInstance(
                                state.message.takeUnless { it.isNullOrEmpty() }
                                    ?: getString(R.string.insufficient_account_balance),
                                confirm = getString(R.string.go_recharge)
                            ).apply {
                                setOnClickCallback {
                                    // Only the confirming choice (true) opens the recharge screen.
                                    if (it) {
                                        WalletRechargeActivity.open(requireContext())
                                    }
                                }
                            }.show(childFragmentManager, CommonDialog::class.java.canonicalName)
                        }
                        else -> {
                            // Every other failure code only shows the server message as a toast.
                            ToastUtils.showShort(state.message)
                        }
                    }
                }
                is ResultState.Success -> {
                    (activity as? SendEnvelopeActivity)?.hideLoading()
                    ToastUtils.showShort(getString(R.string.create_envelopes_success))
                    // On success the host activity is closed, which also removes this form.
                    activity?.finish()
                }
            }
        }
    }
}
