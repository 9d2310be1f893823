package com.pririra.livesix.ui.chatroom.event

import com.jeremyliao.liveeventbus.core.LiveEvent

//删除会话事件
class OnDeleteSessionEvent(val userId: Long?) : LiveEvent
