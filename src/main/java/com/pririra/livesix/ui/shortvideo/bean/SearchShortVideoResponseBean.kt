/*
 * One page of search results, with the same shape as the recommend response.
 */
package com.pririra.livesix.ui.shortvideo.bean

data class SearchShortVideoResponseBean(
    val data: List<VideoBean>?,
    val page: Int?,
    val pageSize: Int?,
    val count: Int?
)
