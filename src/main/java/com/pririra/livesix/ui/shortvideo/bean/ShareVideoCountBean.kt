/*
 * Share count for one video, whose id here is a Long rather than a String.
 */
package com.pririra.livesix.ui.shortvideo.bean

data class ShareVideoCountBean(
    val shareCount: Int?,
    val videoId: Long?
)
