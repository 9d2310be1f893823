/*
 * Recharge result with optional balances, order number and status; success means status equals 11.
 */
package com.pririra.livesix.ui.live.api.bean

data class RechargeResultResponseBean(
        val accountBalance: Double?,
        val coinBalance: Int?,
        val orderNo: String?,
        val status: Int?,

        ) {
    val isSuccess: Boolean
        get() {
            // A null status counts as failure.
            return status != null && status == STATUS_SUCCESS
        }

    companion object{
        const val STATUS_SUCCESS: Int = 11
    }
}
