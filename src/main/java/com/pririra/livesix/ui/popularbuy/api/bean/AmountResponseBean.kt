/*
 * Holds the payout-amount response: the latest lottery result, rule link and update text, and a
 * list of payout entries.
 */
package com.pririra.livesix.ui.popularbuy.api.bean

import com.pririra.livesix.ui.marksix.bean.ResultTopResponseBean

data class AmountResponseBean(
    val lotteryResult: ResultTopResponseBean?,
    val ruleUrl: String?,
    val updateTime: String?,
    val list: List<AmountBean>?
) {
    /**
     * One payout entry; every field may be null.
     */
    data class AmountBean(
        val backgroundType: Int?,
        val color: String?,
        val payAmount: Long?,
        val rgba: String?,
        val type: String?,
        val value: String?
    )
}
