/*
 * Carries one nullable order number as request parameters.
 */
package com.pririra.livesix.ui.wallet.api.bean.request

data class UpdatePayedParams(
    val orderNo: String?
)
