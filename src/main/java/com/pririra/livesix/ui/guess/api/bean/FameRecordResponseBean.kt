/*
 * One page of records: count, page and pageSize with the page's items, all nullable.
 */
package com.pririra.livesix.ui.guess.api.bean

/**
 * Description:大神战绩 数据
 */
data class FameRecordResponseBean(
    val count: Int?,
    val page: Int?,
    val pageSize: Int?,
    val data: List<Record>?
) {
    /**
     * One record; its period is an Int, unlike the rank entry's String lastPeriod.
     */
    data class Record(
        val betTypeName: String?,
        val userNickname: String?,
        val userAvatar: String?,
        val price: Double?,
        val createTime: Long?,
        val lotteryPeriod: Int?,
        val regionType: Int?,
        val betType: Int?,
        val userId: Long?,
        val betUid: Long?
    )
}
