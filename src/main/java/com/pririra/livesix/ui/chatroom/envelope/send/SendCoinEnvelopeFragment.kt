/*
 * Collects the input for a coin red envelope in a chat room and submits it through
 * SendEnvelopeViewModel. Topic and group flag come from the arguments, and the shared isLuckType
 * flag decides whether the coin field holds the total or a per-envelope amount. The two text
 * watchers keep tvAmount showing a live total, and createEnvelope reuses the same checks before
 * sending. checkEditCount and checkEditCoin return null for blank, unparsable, non-integer or
 * non-positive text, and only createEnvelope asks them to show toasts. Every mode switch clears
 * the coin field and resets the total to "0".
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
import com.pririra.livesix.databinding.FragmentSendCoinEnvelopeBinding
import com.pririra.livesix.dialog.CommonDialog
import com.pririra.livesix.ui.chatroom.envelope.send.dialog.ChooseEnvelopeTypeDialog
import com.pririra.livesix.ui.wallet.diamond.MyDiamondActivity
import com.pririra.livesix.utils.formatDecimalSimple
import com.pririra.livesix.utils.isInteger
import java.math.BigDecimal

class SendCoinEnvelopeFragment :
    BaseFragment<FragmentSendCoinEnvelopeBinding>() {

    companion object {
        private const val KEY_TOPIC = "KEY_TOPIC"
        private const val KEY_IS_GROUP = "KEY_IS_GROUP"

        /**
         * The topic and group flag go into the argument bundle, where the lazy fields below read
         * them back, so the fragment gets them only when built through this factory.
         */
        fun newInstance(topic: String, isGroup: Boolean) =
            SendCoinEnvelopeFragment().apply {
                arguments = bundleOf(
                    KEY_TOPIC to topic,
                    KEY_IS_GROUP to isGroup
                )
            }
    }

    /**
     * A missing argument bundle or key yields an empty topic.
     */
    private val topic: String by lazy { arguments?.getString(KEY_TOPIC) ?: "" }
    /**
     * With no bundle the flag defaults to true, but a bundle without the key gives false, because
     * Bundle.getBoolean returns false for absent keys.
     */
    private val isGroup: Boolean by lazy { arguments?.getBoolean(KEY_IS_GROUP) ?: true }
    /**
     * True means the coin field is the whole sum. False means it is the per-envelope amount,
     * multiplied by the count.
     */
    var isLuckType = true

    private val viewModel: SendEnvelopeViewModel by viewModels()

    override fun initView() {
        // Private chats are forced into normal mode with one envelope, and the type selector and
        // count row are hidden. The setText("1") runs before the watchers are attached, so it does
        // not recompute tvAmount.
        if (isGroup) {
            isLuckType = true
            binding.tvType.visibility = View.VISIBLE
            binding.llCount.visibility = View.VISIBLE
        } else {
            isLuckType = false
            binding.tvType.visibility = View.GONE
            binding.llCount.visibility = View.GONE
            binding.edtCount.setText("1")
        }
        binding.tvType.setOnClickListener {
            // The dialog receives the current mode and reports the chosen one. Applying it through
            // the setters clears the coin field, so a per-envelope value is never read as a total
            // or the other way round.
            ChooseEnvelopeTypeDialog.instance(isLuckType) {
                isLuckType = it
                if (isLuckType) {
                    setLuckEnvelope()
                } else {
                    setNormalEnvelope()
                }
            }.show(
                childFragmentManager,
                "ChooseEnvelopeTypeDialog"
            )
        }
        // Applies the starting mode's labels before any watcher exists, so tvAmount is set
        // directly to "0".
        if (isLuckType) {
            setLuckEnvelope()
        } else {
            setNormalEnvelope()
        }
        binding.tvSend.setOnClickListener {
            createEnvelope()
        }
        binding.edtCount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // In lucky mode the count does not change the total, so only normal mode recomputes it
            // here. For example, count 3 and per-coin 10 give "30".
            override fun afterTextChanged(s: Editable?) {
                if (isLuckType) {
                    return
                }
                val count = checkEditCount(false)
                if (count == null) {
                    binding.tvAmount.text = "0"
                } else {
                    val perCoin = checkEditCoin(false)
                    if (perCoin == null) {
                        binding.tvAmount.text = "0"
                    } else {
                        binding.tvAmount.text =
                            perCoin.multiply(count).formatDecimalSimple()
                    }
                }
            }

        })
        binding.edtCoinAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // In lucky mode the entered coin value is shown as the total; in normal mode it is
            // multiplied by the count. Any invalid field shows "0".
            override fun afterTextChanged(s: Editable?) {
                if (isLuckType) {
                    val coin = checkEditCoin(false)
                    if (coin == null) {
                        binding.tvAmount.text = "0"
                    } else {
                        binding.tvAmount.text = coin.toString()
                    }
                } else {
                    val count = checkEditCount(false)
                    if (count == null) {
                        binding.tvAmount.text = "0"
                    } else {
                        val perCoin = checkEditCoin(false)
                        if (perCoin == null) {
                            binding.tvAmount.text = "0"
                        } else {
                            binding.tvAmount.text =
                                perCoin.multiply(count).formatDecimalSimple()
                        }
                    }
                }
            }
        })
    }

    override fun initObserver() {

    }

    override fun initData() {

    }

    /**
     * Clearing the coin field here also fires the coin watcher once it is attached, which writes
     * "0" again.
     */
    fun setLuckEnvelope() {
        binding.tvType.setText(R.string.envelope_type_luck)
        binding.ivCoinLuck.visibility = View.VISIBLE
        binding.tvCoinAmountTitle.setText(R.string.total_coin_amount)
        binding.edtCoinAmount.setText(null)
        binding.tvAmount.text = "0"
    }

    fun setNormalEnvelope() {
        binding.tvType.setText(R.string.envelope_type_normal)
        binding.ivCoinLuck.visibility = View.GONE
        // A private chat always has a single envelope, so the title uses the plain amount label
        // instead of the per-envelope one.
        if (isGroup) {
            binding.tvCoinAmountTitle.setText(R.string.per_coin_amount)
        } else {
            binding.tvCoinAmountTitle.setText(R.string.coin_amount)
        }
        binding.edtCoinAmount.setText(null)
        binding.tvAmount.text = "0"
    }

    /**
     * Returns the count only when the text parses as a positive integer. For example, "abc" fails
     * parsing and is treated as non-integer, "2.5" fails isInteger, and "0" fails the positivity
     * check; each case returns null.
     */
    private fun checkEditCount(isShowToast: Boolean): BigDecimal? {
        val numStr = binding.edtCount.text
        if (numStr.isNullOrEmpty()) {
            if (isShowToast) ToastUtils.showShort(getString(R.string.toast_enter_envelopes_count))
            return null
        }
        // A parse exception is swallowed and turned into false, so malformed text takes the
        // non-integer branch instead of crashing.
        val isInt: Boolean = try {
            BigDecimal(numStr.toString()).isInteger()
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        if (!isInt) {
            if (isShowToast) ToastUtils.showShort(getString(R.string.toast_enter_envelopes_count_int))
            return null
        }
        // The text is parsed again here; this parse is reached only after the guarded one
        // succeeded.
        val result = BigDecimal(numStr.toString())
        if (result <= BigDecimal.ZERO) {
            if (isShowToast) ToastUtils.showShort(getString(R.string.toast_enter_envelopes_count_int))
            return null
        }
        return result
    }

    /**
     * Applies the same rules as checkEditCount to the coin field. The toast depends only on the
     * mode, so blank, non-integer and non-positive input all show the same message.
     */
    private fun checkEditCoin(isShowToast: Boolean): BigDecimal? {
        val amountStr = binding.edtCoinAmount.text
        if (amountStr.isNullOrEmpty()) {
            if (isShowToast) {
                if (isLuckType) {
                    ToastUtils.showShort(getString(R.string.toast_enter_total_coin_count))
                } else {
                    ToastUtils.showShort(getString(R.string.toast_enter_per_coin_count))
                }
            }
            return null
        }
        val isInt: Boolean = try {
            BigDecimal(amountStr.toString()).isInteger()
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        if (!isInt) {
            if (isShowToast) {
                if (isLuckType) {
                    ToastUtils.showShort(getString(R.string.toast_enter_total_coin_count))
                } else {
                    ToastUtils.showShort(getString(R.string.toast_enter_per_coin_count))
                }
            }
            return null
        }
        val result = BigDecimal(amountStr.toString())
        if (result <= BigDecimal.ZERO) {
            if (isShowToast) {
                if (isLuckType) {
                    ToastUtils.showShort(getString(R.string.toast_enter_total_coin_count))
                } else {
                    ToastUtils.showShort(getString(R.string.toast_enter_per_coin_count))
                }
            }
            return null
        }
        return result
    }

    private fun createEnvelope() {
        // The count is checked before the coin amount, so a failure shows at most one toast.
        val count = checkEditCount(true) ?: return
        val amount = checkEditCoin(true) ?: return

        // Worked example: normal mode with count 3 and per-coin 10 sends 30. Lucky mode sends the
        // entered total unchanged.
        val totalCoinAmount =
            if (isLuckType) {
                amount
            } else {
                count.multiply(amount)
            }

        // A blank or whitespace-only description is sent as a null name; otherwise the trimmed
        // text is sent.
        val des = if (binding.edtDes.text?.trim().isNullOrEmpty()) {
            null
        } else {
            binding.edtDes.text?.trim().toString()
        }

        // The channel type is 2 for a group and 1 for a private chat. Amount and count are both
        // sent as formatted strings.
        val result = viewModel.createEnvelope(
            amount = totalCoinAmount.formatDecimalSimple(),
            topic = this.topic,
            channelType = if (isGroup) 2 else 1,
            counts = count.formatDecimalSimple(),
            name = des,
            isLuckType = isLuckType,
            isCoin = true
        )
        // The loading indicator is shown and hidden only when the host is a SendEnvelopeActivity;
        // under any other host the safe cast skips it.
        result.observe(this) {
            when (it) {
                is ResultState.Loading -> (activity as? SendEnvelopeActivity)?.showLoading()
                is ResultState.Fail -> {
                    (activity as? SendEnvelopeActivity)?.hideLoading()
                    when (it.code) {
                        // This failure code opens a confirm dialog offering a recharge. When the
                        // server message is null or empty, the insufficient-balance string is used
                        // instead, so msg is non-null at the `!!`.
                        500019 -> {
                            val msg = if (it.message.isNullOrEmpty()) {
                                getString(R.string.insufficient_account_balance)
                            } else {
                                it.message
                            }
                            CommonDialog.getInstance(
                                msg!!,
                                confirm = getString(R.string.go_recharge)
                            ).apply {
                                // Inside apply, `this` is the dialog, so requireContext uses the
                                // dialog's context to open the diamond wallet. A decline only
                                // closes the dialog.
                                setOnClickCallback { isAgree ->
                                    if (isAgree) {
                                        MyDiamondActivity.open(this.requireContext())
                                    }
                                }
                                show(
                                    this@SendCoinEnvelopeFragment.childFragmentManager,
                                    CommonDialog::class.java.canonicalName
                                )
                            }
                        }
                        else -> {
                            // Every other failure code shows the server message as a toast.
                            ToastUtils.showShort(it.message)
                        }
                    }
                }
                is ResultState.Success -> {
                    (activity as? SendEnvelopeActivity)?.hideLoading()
                    ToastUtils.showShort(getString(R.string.create_envelopes_success))
                    // On success the fragment closes its host activity rather than resetting the
                    // form.
                    activity?.finish()
                }
            }
        }
    }
}
