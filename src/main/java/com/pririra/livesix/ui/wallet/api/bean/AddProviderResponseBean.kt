package com.pririra.livesix.ui.wallet.api.bean

/**
 * @see WalletService.addProvider
 */
data class AddProviderResponseBean(
    /**
     * 隐藏部分内容的钱包地址
     */
    val mfWalletAddrHidden: String?,
    /**
     * 当前绑定的代理账户
     */
    val walletAddrHidden: String?,
    val provider: String?,
    /**
     * 16进制钱包地址
     */
    val walletAddr: String?,
    /**
     * 1人民币可兑换多少USDT
     */
    val cnyRatio: Double?,
)
