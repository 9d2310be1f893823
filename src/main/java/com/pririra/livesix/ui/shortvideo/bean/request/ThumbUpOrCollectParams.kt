package com.pririra.livesix.ui.shortvideo.bean.request

/**
 * status:点赞或收藏状态
 * videoId:视频id
 */
data class ThumbUpOrCollectParams(
    val status: Int,
    val videoId: Long
)
