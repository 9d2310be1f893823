package com.pririra.livesix.ui.chatroom.event

import com.jeremyliao.liveeventbus.core.LiveEvent

//设置置顶的通知

class OnSessionSetTopEvent(
    val topic: String?,
    val isTop: Boolean
) : LiveEvent
