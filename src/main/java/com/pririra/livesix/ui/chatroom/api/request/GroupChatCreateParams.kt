package com.pririra.livesix.ui.chatroom.api.request

/**
 * userIdList is a reassignable mutable list; changing its contents changes equals and hashCode.
 */
data class GroupChatCreateParams(
    val topic: String?,
    var userIdList: MutableList<Long>?
)
