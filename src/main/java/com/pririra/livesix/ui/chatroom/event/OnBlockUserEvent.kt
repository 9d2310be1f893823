package com.pririra.livesix.ui.chatroom.event

import com.jeremyliao.liveeventbus.core.LiveEvent

//拉黑用户的通知
class OnBlockUserEvent(val userId: Long?) : LiveEvent
