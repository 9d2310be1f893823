/*
 * Holds one system message entry; only hasUnread can be reassigned.
 */
package com.pririra.livesix.ui.chatroom.api.bean

data class ChatSystemMsgBean(
    val content: String?,
    var hasUnread: Boolean?,
    val icon: String?,
    val type: Int?,
    val typeName: String?
)
