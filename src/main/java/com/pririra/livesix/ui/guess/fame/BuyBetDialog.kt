/*
 * Shows a trade panel's bet details in a non-draggable bottom sheet and lets the user buy, close,
 * or open their balance. Callers build it through instance(), which stores the
 * TradePanelResponseBean in the fragment arguments. onViewCreated wires the three click handlers
 * and then fills the text views from that bean. Buying runs the caller-supplied onClickBuyListener
 * and then dismisses. Tapping the balance opens the red envelope screen for a logged-in user and
 * the login screen otherwise.
 */
package com.pririra.livesix.ui.guess.fame

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.f.l.y.base.ui.BaseBottomSheetDialogFragment
import com.pririra.livesix.account.LoginActivity
import com.pririra.livesix.databinding.DialogFameBuyBetBinding
import com.pririra.livesix.ui.guess.api.bean.TradePanelResponseBean
import com.pririra.livesix.ui.wallet.redenvelope.MyRedEnvelopeActivity
import com.pririra.livesix.utils.UserInfoManager
import java.io.Serializable

class BuyBetDialog : BaseBottomSheetDialogFragment<DialogFameBuyBetBinding>() {

    /**
     * Lazy, so arguments are first read in onViewCreated, after instance() has set them. It is
     * null when the dialog was built without instance().
     */
    private val tradePanelBean: Serializable? by lazy { arguments?.getSerializable(KEY_TRADE_PANEL_BEAN) }

    init {
        isDraggable = false
    }

    /**
     * A plain property kept outside arguments, so a fragment recreated from saved state falls back
     * to this no-op.
     */
    var onClickBuyListener: () -> Unit = {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.llBalance.setOnClickListener {
            if (UserInfoManager.isLogin()) {
                MyRedEnvelopeActivity.open(requireContext())
            } else {
                LoginActivity.open(requireContext())
            }
            dismiss()
        }
        binding.tvBuy.setOnClickListener {
            onClickBuyListener()
            dismiss()
        }
        (tradePanelBean as? TradePanelResponseBean)?.run {
            binding.tvNickname.text = receiverNickname
            binding.tvMoney.text = priceStr
            binding.tvBetName.text = betTypeName
            binding.tvIssue.text = period
            binding.tvContent.text = content
            binding.tvTip.text = "提示：${tips}"
            binding.tvBalance.text = "$accountBalance"
        }
    }

    companion object {
        private const val KEY_TRADE_PANEL_BEAN = "KEY_TRADE_PANEL_BEAN"
        fun instance(bean: TradePanelResponseBean) = BuyBetDialog().apply {
            arguments = bundleOf(KEY_TRADE_PANEL_BEAN to bean)
        }
    }
}
