package com.pririra.livesix.ui.chatroom.groupchat.event

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * 群管理员变动
 */
class OnGroupAdminChangedEvent(
    val topic: String
) : LiveEvent
