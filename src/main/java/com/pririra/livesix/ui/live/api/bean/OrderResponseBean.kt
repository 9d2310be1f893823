/*
 * Holds an order response's nullable balances and order identifiers; unlike the other beans, not
 * Serializable.
 */
package com.pririra.livesix.ui.live.api.bean

data class OrderResponseBean(
    val accountBalance: Double?,
    val coinBalance: Int?,
    val orderNo: String?,
    val orderStr: String?
)
