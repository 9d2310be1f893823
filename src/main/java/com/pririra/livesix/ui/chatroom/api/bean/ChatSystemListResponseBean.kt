/*
 * Bundles recent friends, system messages and the group chat switch; every field may be null.
 */
package com.pririra.livesix.ui.chatroom.api.bean

data class ChatSystemListResponseBean(
    //好友列表
    val friends: List<ChatRecentFriendBean>?,
    //系统消息列表
    val systemMsgItems: List<ChatSystemMsgBean>?,
    // 群聊功能开关
    val groupChatSwitch: Boolean?
)
