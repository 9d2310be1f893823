/*
 * Holds one recent-friend entry; the underscore flags default to false and let the same list also
 * carry button entries.
 */
package com.pririra.livesix.ui.chatroom.api.bean

data class ChatRecentFriendBean(
    val avatar: String?,
    val nickName: String?,
    val userId: Long?,
    /**
     * 以下为隐藏属性
     */
    //是否是更多按钮
    var _isMore:Boolean? = false,
    //是否是AI聊天按钮
    var _isAI:Boolean? = false,
    //是否是添加群聊按钮
    var _isAddGroupChat:Boolean? = false
)
