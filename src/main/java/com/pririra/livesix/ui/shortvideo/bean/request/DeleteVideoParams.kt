package com.pririra.livesix.ui.shortvideo.bean.request

/**
 * 视频id
 */
data class DeleteVideoParams(
    val videoId: Long
)
