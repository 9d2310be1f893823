/*
 * Holds one page of blocked users from blockedList, and every field is nullable, so readers must
 * handle missing values.
 */
package com.pririra.livesix.ui.chatroom.api.bean

data class ChatBlackListResponseBean(
    val count: Int?,
    val page: Int?,
    val pageSize: Int?,
    val data: List<BlackFriend>?
) {
    data class BlackFriend(
        val avatar: String?,
        val nickName: String?,
        val userId: Long?,
        val userName: String?
    )
}
