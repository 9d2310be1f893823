package com.pririra.livesix.ui.chatroom.groupchat.event

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * 群成员变动
 */
class OnGroupMemberChangedEvent(
    val topic: String
) : LiveEvent
