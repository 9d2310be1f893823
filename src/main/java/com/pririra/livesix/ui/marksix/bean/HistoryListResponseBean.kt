/*
 * Models one page of draw history: paging counts and issues, each with open time and drawn balls.
 */
package com.pririra.livesix.ui.marksix.bean

/**
 * 开奖历史
 */
data class HistoryListResponseBean(
    val count: Int?,
    val page: Int?,
    val pageSize: Int?,
    val data: List<HistoryListBean>?,
) {
    data class HistoryListBean(
        val issueNum: String?,
        val openTime: Long?,
        val openCodeList: List<OpenCodeBean>?,
    )
}
