/*
 * Download details for one video: its link, size and string id.
 */
package com.pririra.livesix.ui.shortvideo.bean

data class DownloadVideoInfoBean(
    val downloadUrl: String?,
    val size:Long?,
    val videoId: String?
)
