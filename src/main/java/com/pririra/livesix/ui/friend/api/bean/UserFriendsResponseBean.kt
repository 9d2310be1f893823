/*
 * Models one page of a friend-list response: the total count, the current page number, the page
 * size and that page's entries.
 */
package com.pririra.livesix.ui.friend.api.bean

data class UserFriendsResponseBean(
    /**
     * 总数
     */
    val count: Int?,
    /**
     * 当前页
     */
    val page: Int?,
    /**
     * 页大小
     */
    val pageSize: Int?,
    val data: List<UserFriendBean>?
) {
    /**
     * One friend entry; status is a var so it can be changed in place after the page is loaded.
     */
    data class UserFriendBean(
        /**
         * 头像
         */
        val avatar: String?,
        val nickName: String?,
        /**
         * 手机号
         */
        val phone: String?,
        /**
         * 好友的状态
         */
        var status: Int?,
        val userId: Long?,
        val userName: String?
    )
}
