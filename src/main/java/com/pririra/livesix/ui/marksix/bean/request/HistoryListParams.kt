/*
 * Holds a nullable year, month and day with paging values.
 */
package com.pririra.livesix.ui.marksix.bean.request

data class HistoryListParams(
    val yyyy: Int?,
    val mm: Int?,
    val dd: Int?,
    val page: Int?,
    val pageSize: Int?
)
