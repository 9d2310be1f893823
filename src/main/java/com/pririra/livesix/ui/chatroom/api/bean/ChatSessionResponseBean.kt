/*
 * Wraps the session list and the total unread count; either may be null.
 */
package com.pririra.livesix.ui.chatroom.api.bean

data class ChatSessionResponseBean(
    val messageList: List<ChatSessionBean>?,
    val unreadTotal: Int?,
)
