/*
 * Holds a wallet address and an optional provider as request parameters.
 */
package com.pririra.livesix.ui.wallet.api.bean.request

data class AddProviderParams(
    val walletAddr: String,
    val provider: String?
)
