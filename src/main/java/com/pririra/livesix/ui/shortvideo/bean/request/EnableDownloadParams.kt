package com.pririra.livesix.ui.shortvideo.bean.request

/**
 * enableDownload:  是否允许下载
 * videoId:视频id
 */
data class EnableDownloadParams(
    val enableDownload: Int,
    val videoId: Long
)
