/*
 * Carries share details as four nullable strings: title, description, icon and link.
 */
package com.pririra.livesix.ui.forum.api.bean

data class ForumShareBean(
    val desc: String?,
    val iconUrl: String?,
    val title: String?,
    val url: String?
)
