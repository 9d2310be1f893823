/*
 * Models a paged wallet record response in which records are grouped under year-month labels. Each
 * record's orderStatus is compared with the companion codes to tell recharge orders from
 * withdrawal ones. Every field is nullable, so callers must handle missing values.
 */
package com.pririra.livesix.ui.wallet.api.bean

data class RecordResponseBean(
    val count: Int?,
    val page: Int?,
    val pageSize: Int?,
    val data: List<RecordBean>?
) {
    /**
     * One group of records sharing a yearMonth label; records may be null as well as empty.
     */
    data class RecordBean(val yearMonth: String?, val records: List<Record>?) {
        data class Record(
            val amount: String?,
            val balance: String?,
            val createTime: String?,
            val description: String?,
            val type: Int?,
            val typeDesc: String?,
            val orderStatus: Int?,
            val orderStatusDescription: String?,
            val isUsdt: Boolean?,
            val orderNo: String?
        ) {
            /**
             * Recharge states use 0, 11 to 13 and 16; withdrawal states use 20 to 24.
             */
            companion object {

                const val STATE_RECHARGE_NOT_PAY = 0

                const val STATE_RECHARGE_PAY_CANCEL = 13

                const val STATE_RECHARGE_PAY_FAIL = 12

                const val STATE_RECHARGE_PAY_SUCCESS = 11

                //充值待审核
                const val STATE_RECHARGE_REVIEWING = 16


                //提现待审核
                const val STATE_REVIEWING = 20
                const val STATE_REVIEW_SUCCESS = 23
                const val STATE_REVIEW_FAIL = 24

                //提现失败
                const val STATE_WITHDRAW_FAIL = 22
                //提现成功
                const val STATE_WITHDRAW_SUCCESS = 21
            }

            /**
             * True only when orderStatus equals one of the five recharge codes; a null status or a
             * withdrawal code such as 21 gives false.
             */
            fun isRechargeOrder(): Boolean {
                return (this.orderStatus == STATE_RECHARGE_NOT_PAY //充值待支付
                        || this.orderStatus == STATE_RECHARGE_PAY_SUCCESS //充值已支付
                        || this.orderStatus == STATE_RECHARGE_PAY_FAIL
                        || this.orderStatus == STATE_RECHARGE_PAY_CANCEL
                        || this.orderStatus == STATE_RECHARGE_REVIEWING)
            }

        }
    }
}
