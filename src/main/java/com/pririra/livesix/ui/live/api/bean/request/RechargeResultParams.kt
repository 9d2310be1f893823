/*
 * Carries one non-null order number, unlike the nullable fields elsewhere.
 */
package com.pririra.livesix.ui.live.api.bean.request

data class RechargeResultParams(
    val orderNo: String
)
