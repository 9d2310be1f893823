/*
 * Wraps one page of GroupChatUserBean members with separate admin and user counts.
 */
package com.pririra.livesix.ui.chatroom.api.bean

data class GroupChatListResponseBean(
    val count: Int?,
    val adminCount: Int?,
    val userCount: Int?,
    val page: Int?,
    val pageSize: Int?,
    val data: List<GroupChatUserBean>?
)
