/*
 * Handles the amount and type chosen in a gift dialog. It closes that dialog, then asks for
 * confirmation with a message naming the recipient's nickname and the formatted amount, and calls
 * the activity's rewardPay only when the user confirms.
 */
package com.pririra.livesix.ui.forum.detail

import com.f.l.y.common.tools.ext.formatMoney
import com.pririra.livesix.R
import com.pririra.livesix.dialog.CommonDialog
import com.pririra.livesix.ui.guess.profile.giftdialog.GiftDialog

class RewardPanelAction(private val dialog: GiftDialog, private val activity: ForumDetailActivity) : (Double, Int) -> Unit {
    /**
     * @param amount 金额
     * @param type 0:钱包 其他:钻石
     */
    override fun invoke(amount: Double, type: Int) {
        dialog.dismiss()
        // Falls back to an empty nickname when the text view holds null text.
        val nickname = activity.binding.tvNickname.text ?: ""
        val text = if (type == 0) {
            dialog.getString(R.string.tip_wallet_to_somebody, nickname, amount.formatMoney())
        } else {
            dialog.getString(R.string.tip_diamond_to_somebody, nickname, amount.formatMoney())
        }
        CommonDialog.getInstance(text).apply {
            setOnClickCallback {
                // A false callback value does nothing, so no payment is made.
                if (it) {
                    this@RewardPanelAction.activity.rewardPay(amount, type)
                }
            }
        }.show(
            activity.supportFragmentManager, "CommonDialog"
        )
    }
}
