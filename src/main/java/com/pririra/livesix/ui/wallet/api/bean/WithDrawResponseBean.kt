/*
 * Carries the nullable withdrawal order number from a withdrawal response.
 */
package com.pririra.livesix.ui.wallet.api.bean

data class WithDrawResponseBean(
    val orderNo: String?//提现单号
)
