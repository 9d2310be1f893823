/*
 * One page of recommended videos, plus page number, page size and count.
 */
package com.pririra.livesix.ui.shortvideo.bean

data class RecommendShortVideoResponseBean(
    val data: List<VideoBean>?,
    val page: Int?,
    val pageSize: Int?,
    val count: Int?
)
