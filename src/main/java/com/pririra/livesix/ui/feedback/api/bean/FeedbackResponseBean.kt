/*
 * Holds the feedback record the server returns, and every field may be null.
 */
package com.pririra.livesix.ui.feedback.api.bean

data class FeedbackResponseBean(
    val content: String?,
    val createTime: String?,
    val id: String?,
    val type: Int?,
    val updateTime: String?,
    val userId: String?,
)
