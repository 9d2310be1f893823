/*
 * Shows a non-draggable bottom sheet with the user's wallet balance and the stored chat price, and
 * enables paying only when the balance covers the price. The state is rebuilt in onResume, so
 * returning from the recharge or login screen refreshes the balance. The caller receives pay taps
 * and dismissal through the two callback properties.
 */
package com.pririra.livesix.ui.chatroom.payment

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.efs.sdk.base.core.util.Log
import com.live.base.spf.SPF
import com.f.l.y.base.ui.BaseBottomSheetDialogFragment
import com.f.l.y.common.tools.ext.formatMoney
import com.pririra.livesix.R
import com.pririra.livesix.account.LoginActivity
import com.pririra.livesix.databinding.DialogChatPayBinding
import com.pririra.livesix.ui.wallet.recharge.WalletRechargeActivity
import com.pririra.livesix.utils.UserInfoManager
import java.math.BigDecimal

class ChatPayDialog : BaseBottomSheetDialogFragment<DialogChatPayBinding>() {

    init {
        isDraggable = false
    }

    companion object {
        fun instance() = ChatPayDialog()
    }

    /**
     * 支付按钮点击监听
     */
    var onPayClickListener: () -> Unit = {}

    var onDismissListener: () -> Unit = {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            ivClose.setOnClickListener { dismiss() }
            // Recharge needs a logged-in user, so a guest is sent to the login screen instead.
            tvRecharge.setOnClickListener {
                if (UserInfoManager.isLogin()) {
                    WalletRechargeActivity.open(requireContext())
                } else {
                    LoginActivity.open(requireContext())
                }
            }
            tvPay.setOnClickListener { onPayClickListener() }
        }
    }

    override fun onResume() {
        super.onResume()
        updateState()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener()
    }

    private fun updateState() {
        // With no user info or no balance, the value falls back to "0", so any positive price
        // turns pay off.
        val balance = UserInfoManager.getUserInfo()?.accountBalance?.formatMoney() ?: "0"
        binding.tvBalance.text = getString(R.string.wallet_balance, balance)

        val payment = SPF.chatPayAmount?.toDoubleOrNull()
        if (payment != null) {
            // Rounds the price to two decimals, e.g. 5.5 becomes "5.50", and both the label and
            // the comparison use this text.
            val payMoney = String.format("%.2f", payment)
            binding.tvPayMoney.text = payMoney
            try {
                // Example: balance "3.00" against "5.00" gives false, so pay is disabled and the
                // recharge row shows. If either string fails to parse, the catch enables pay and
                // leaves the recharge row as it was.
                val money = BigDecimal(balance)
                val result = money >= BigDecimal(payMoney)
                binding.tvPay.isEnabled = result
                // INVISIBLE rather than GONE keeps the row's space, so the sheet's layout does not
                // shift.
                binding.llRecharge.visibility = if (result) View.INVISIBLE else View.VISIBLE
            } catch (e: Exception) {
                binding.tvPay.isEnabled = true
            }
        } else {
            // A missing or non-numeric price leaves the price label and button state unchanged.
            Log.e(TAG, "金额有误 SPF.chatPayAmount=${SPF.chatPayAmount}")
        }
    }
}
