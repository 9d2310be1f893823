/*
 * Holds a notice's title and body text, both nullable.
 */
package com.pririra.livesix.ui.forum.api.bean

data class ForumNoticeResponseBean(
    val content: String?,
    val title: String?
)
