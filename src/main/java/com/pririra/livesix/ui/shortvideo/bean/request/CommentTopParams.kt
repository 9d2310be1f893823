package com.pririra.livesix.ui.shortvideo.bean.request

/**
 * status:置顶状态
 * videoId:视频id
 */
data class CommentTopParams(
    val status: Int,
    val videoId: Long
)
