package com.pririra.livesix.ui.wallet.api.bean

/**
 * @see WalletService.orderInfo
 */
data class OrderInfoResponseBean(
    /**
     * 充值金额 CNY
     */
    val amount: Double?,
    /**
     * 收款区块链地址
     */
    val blockchainAddr: String?,
    /**
     * 区块链协议，如具体网络、ETH链
     */
    val blockchainProtocol: String?,
    /**
     * USDT和CNY的汇率(1USDT=x CNY)
     */
    val cnyRatio: Double?,
    /**
     * 支付的币种
     */
    val currency: String?,
    /**
     * 充值系统订单号
     */
    val orderNo: String?,
    /**
     * 需要签名的充值内容
     */
    val orderStr: String?,
    /**
     * [0-未支付;1-处理中;2-已支付;3-支付失败;4-退款申请中]
     */
    val status: Int?
)
