package com.pririra.livesix.ui.chatroom.groupchat.event

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * 退出或解散群聊
 */
class OnExitGroupEvent(
    val topic: String
) : LiveEvent
