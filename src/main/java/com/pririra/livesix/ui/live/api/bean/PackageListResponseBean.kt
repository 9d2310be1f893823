/*
 * Holds balances, an optional unit ratio and the offered packages, whose selection and
 * custom-amount fields are mutable.
 */
package com.pririra.livesix.ui.live.api.bean

data class PackageListResponseBean(
        val accountBalance: Double,
        val coinBalance: Int,

        //套餐列表 [  1.packageId-套餐id 2.coinAmount-金币数 3.sellingPrice售价 ]
        val packageList: MutableList<Package>,

        val unitRatio: Float?
) {


    /**
     * 套餐包
     */
    data class Package(
            val packageId: Int,
            val sellingPrice: Double?,
            val coinAmount: Int,
            var isSelected: Boolean = false,
            var isCustom: Boolean = false,
            var customCoinAmount: String = "0"
    ) {

        companion object {
            fun newCustomPackage(): Package {
                // Custom entry: id, price and coin amount all zero, unselected, custom flag set,
                // custom amount as the text "0".
                return Package(0, 0.0, 0, false, true, "0")
            }
        }
    }

}
