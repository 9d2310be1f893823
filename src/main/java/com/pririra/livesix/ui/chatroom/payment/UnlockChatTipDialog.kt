/*
 * Shows a centered prompt to unlock a chat, with the pay button labelled with the raw
 * SPF.chatPayAmount text. Tapping pay closes the dialog and then calls onPayClick; every close, by
 * any route, also calls onDismissListener.
 */
package com.pririra.livesix.ui.chatroom.payment

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.live.base.spf.SPF
import com.f.l.y.base.ui.BaseDialogFragment
import com.pririra.livesix.R
import com.pririra.livesix.databinding.DialogUnlockChatBinding

class UnlockChatTipDialog : BaseDialogFragment<DialogUnlockChatBinding>() {

    companion object {
        fun getInstance() = UnlockChatTipDialog()
    }

    override fun widthParams(): Float = 0.85333335f

    override fun heightParams(): Float = ViewGroup.LayoutParams.WRAP_CONTENT.toFloat()


    /**
     * 支付按钮点击监听
     */
    var onPayClick: () -> Unit = {}

    var onDismissListener: () -> Unit = {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            ivClose.setOnClickListener { dismiss() }
            // The stored amount goes into the label as is, without the two-decimal formatting used
            // in ChatPayDialog.
            tvPay.text = getString(R.string.pay_count_yuan, SPF.chatPayAmount)
            tvPay.setOnClickListener {
                // Because dismiss() leads to onDismiss, one pay tap triggers both
                // onDismissListener and onPayClick.
                dismiss()
                onPayClick()
            }
        }
    }

    override fun backgroundDrawableResource(): Int {
        return com.f.l.y.base.R.drawable.bg_center_dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener()
    }

}
