package com.pririra.livesix.ui.chatroom.event

import com.jeremyliao.liveeventbus.core.LiveEvent

//设置静音的通知

class OnSessionSetMuteEvent(
    val topic: String?,
    val isMute: Boolean
) : LiveEvent
