/*
 * Carries a chat session's detail: peer profile, block state in both directions, chat permission,
 * topic, pin and mute flags.
 */
package com.pririra.livesix.ui.chatroom.api.bean

data class ChatSessionDetailResponseBean(
    val avatar: String?,
    val isBeBlocked: Boolean?,
    val isBlock: Boolean?,
    val isCanChat: Boolean?,
    val nickName: String?,
    val topic: String?,
    val uid: Long?,
    val isTop: Boolean?,
    val mute: Boolean?
)
