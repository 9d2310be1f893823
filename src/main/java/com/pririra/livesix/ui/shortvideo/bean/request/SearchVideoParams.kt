/*
 * Holds nullable search filters, sort choice and paging values for a short-video search.
 */
package com.pririra.livesix.ui.shortvideo.bean.request

data class SearchVideoParams(
    val keyword: String?,
    val keywordId: Long?,
    val keywordType: Int?,
    val page: Int?,
    val pageSize: Int?,
    val pubTimeType: Int?,
    val sortType: Int?
)
