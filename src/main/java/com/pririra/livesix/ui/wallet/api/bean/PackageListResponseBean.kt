package com.pririra.livesix.ui.wallet.api.bean

/**
 * @see WalletService.packageList
 */
data class PackageListResponseBean(
    /**
     * 账户余额 CNY
     */
    val accountBalance: Double?,
    /**
     * RMB充值套餐
     */
    val rechargeAmountList: MutableList<Package>?,
    /**
     * USDT充值套餐
     */
    val rechargeAmountList_USDT: MutableList<Package>?,
    /**
     * 1人民币可兑换多少USDT
     */
    val cnyRatio: Double?
) {

    /**
     * Only the first three fields describe the package. The trailing vars have defaults and can
     * change in place to track selection and custom input.
     */
    data class Package(
        /**
         * 套餐ID
         */
        val packageId: Int?,
        /**
         * 售卖单价 充值单位
         */
        val sellingPrice: Double?,
        /**
         * 金币数量
         */
        val amount: Int?,

        /**
         * 是否被选中
         */
        var isSelected: Boolean = false,

        /**
         * 是否是自定义
         * false 就是上面的 金币，单价，包ID 都有值
         * true 只需要通过 [customAmount] 拿到输入的值
         */
        var isCustom: Boolean = false,
        /**
         * 自定义输入的人民币 USDT
         */
        var customAmount: String = "0",
    ) {
        companion object {
            fun newCustomPackage(): Package {
                // The zero id, price and amount carry no meaning; with isCustom true, only
                // customAmount, a String starting at "0", holds the entered value.
                return Package(0, 0.0, 0, false, true, "0")
            }
        }
    }
}
