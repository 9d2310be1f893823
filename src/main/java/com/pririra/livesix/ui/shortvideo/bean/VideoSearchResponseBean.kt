package com.pririra.livesix.ui.shortvideo.bean

/**
 * 描述:搜索结果
 */
data class VideoSearchResponseBean(
    val data: List<VideoBean>?,
    val page: Int?,
    val pageSize: Int?,
    val count: Int?,
)
