/*
 * Pairs a nullable recent-friends list with a nullable friend list response.
 */
package com.pririra.livesix.ui.chatroom.api.bean

data class MultiFriendsResponseBean(
    val recentFriends: List<FriendBean>?,
    val friends: FriendListResponseBean?
)
