package com.pririra.livesix.ui.shortvideo.bean.request

/**
 * status:置顶
 * videoId:视频id
 */
data class SetTopParams(
    val status: Int,
    val videoId: Long
)
