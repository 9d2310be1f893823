package com.pririra.livesix.ui.chatroom.api.request

/**
 * Both id lists are reassignable.
 */
data class GroupChatCreateWithAllUserParams(
    val allUser: Boolean?,
    val topic: String?,
    var userIdList: List<Long>?,
    var banUserIdList: List<Long>?
)
