/*
 * Holds a withdrawal amount as text and an optional provider.
 */
package com.pririra.livesix.ui.wallet.api.bean.request

data class WithDrawParams(
    val amount: String,
    val provider: String?
)
