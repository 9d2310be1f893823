package com.pririra.livesix.ui.shortvideo.bean.request

/**
 * 评论
 */
data class VideoCommentParams(
    val content: String?,
    val firstLevelCommentId: String?,
    val picList: List<String?>?,
    val relatedId: String?,
    val toCommentId: Long?,
    val toUserId: Long?,
    val type: Int?
)
