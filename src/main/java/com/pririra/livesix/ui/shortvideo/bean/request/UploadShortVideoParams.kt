/*
 * Holds nullable upload details for a short video: permission flags, size, label ids, summary,
 * video and thumbnail keys.
 */
package com.pririra.livesix.ui.shortvideo.bean.request

data class UploadShortVideoParams(
    val enableComment: Int?,
    val enableDownload: Int?,
    val height: Int?,
    val labelIds: List<Long>?,
    val ossVideoId: String?,
    val summary: String?,
    val thumbnailKey: String?,
    val width: Int?
)
