/*
 * Wraps one page of FriendBean entries with its count and paging fields.
 */
package com.pririra.livesix.ui.chatroom.api.bean

data class FriendListResponseBean(
    val count: Int?,
    val page: Int?,
    val pageSize: Int?,
    val data: List<FriendBean>?
)
