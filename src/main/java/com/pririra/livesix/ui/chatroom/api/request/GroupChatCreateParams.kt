package com.pririra.livesix.ui.chatroom.api.request

/**
 * userIdList is reassignable.
 */
data class GroupChatCreateParams(
    val topic: String?,
    var userIdList: List<Long>?
)
