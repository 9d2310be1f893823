package com.pririra.livesix.ui.chatroom.api.bean

import com.pririra.livesix.ui.live.chatroom.bean.LiveMessageModel

/**
 * 会话model
 */
data class ChatSessionBean(
    val friendAvatar: String?,
    var friendNickName: String?,
    val friendUid: Long?,
    //聊天室Topic
    val topic: String?,
    //最后一条消息
    var lastMessage: LiveMessageModel?,
    //群聊信息
    var groupChatInfo: GroupChatInfoBean?,
    //是否置顶
    var isTop:Boolean?,
    //是否消息免打扰
    var mute:Boolean?
)
