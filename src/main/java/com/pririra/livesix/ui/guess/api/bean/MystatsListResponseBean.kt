/*
 * Holds one page of stats: paging fields, per-period entries and an update time.
 */
package com.pririra.livesix.ui.guess.api.bean

data class MystatsListResponseBean(
    val count: Int?,
    val page: Int?,
    val pageSize: Int?,
    val data: List<Stats>?,
    val updateTime: String?
) {
    data class Stats(
        val betVOS: List<RecordListResponseBean.Record>?,
        val items: List<Item>?,
        val periodNum: Int?,
        val userCount: Int?
    ){
        /**
         * Only count is var, so it can change after construction, while name stays fixed.
         */
        data class Item(
            var count: Int?,
            val name: String?
        )
    }
}
