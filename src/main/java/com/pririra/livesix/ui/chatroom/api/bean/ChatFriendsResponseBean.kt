/*
 * Holds one page of friends from myFriends, and each ChatFriend carries a status on top of the
 * user fields BlackFriend has.
 */
package com.pririra.livesix.ui.chatroom.api.bean

data class ChatFriendsResponseBean(
    val count: Int?,
    val page: Int?,
    val pageSize: Int?,
    val data: List<ChatFriend>?
) {
    data class ChatFriend(
        val avatar: String?,
        val nickName: String?,
        val status: Int?,
        val userId: Long?,
        val userName: String?
    )
}
