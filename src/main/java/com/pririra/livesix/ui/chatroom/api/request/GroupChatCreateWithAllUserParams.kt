package com.pririra.livesix.ui.chatroom.api.request

/**
 * Both id lists are reassignable and mutable, and mutating either changes this object's hashCode.
 */
data class GroupChatCreateWithAllUserParams(
    val allUser: Boolean?,
    val topic: String?,
    var userIdList: MutableList<Long>?,
    var banUserIdList: MutableList<Long>?
)
