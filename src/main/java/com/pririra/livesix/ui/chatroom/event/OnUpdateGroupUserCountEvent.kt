package com.pririra.livesix.ui.chatroom.event

import com.jeremyliao.liveeventbus.core.LiveEvent

//群成员数量更新的通知
class OnUpdateGroupUserCountEvent(val topic: String?, val userCount: Long) : LiveEvent
