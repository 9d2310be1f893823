package com.pririra.livesix.ui.shortvideo.bean.request

/**
 * enableComment:评论开启
 * videoId:视频id
 */
data class EnableCommentParams(
    val enableComment: Int,
    val videoId: Long
)
