/*
 * Carries fan and follow counts with a nickname; followedCount is mutable so it can be adjusted
 * locally.
 */
package com.pririra.livesix.ui.friend.api.bean

data class UserFriendCountList(
    /**
     * 粉丝数
     */
    val fansCount: Int?,
    /**
     * 关注数
     */
    var followedCount: Int?,
    /**
     * 昵称
     */
    val nickName: String?
)
