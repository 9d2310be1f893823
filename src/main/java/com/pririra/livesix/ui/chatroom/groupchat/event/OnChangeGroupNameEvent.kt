package com.pririra.livesix.ui.chatroom.groupchat.event

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * 修改群名称
 */
class OnChangeGroupNameEvent(
    val topic: String,
    val name: String
) : LiveEvent
