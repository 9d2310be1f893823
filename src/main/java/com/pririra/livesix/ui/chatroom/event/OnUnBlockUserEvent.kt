package com.pririra.livesix.ui.chatroom.event

import com.jeremyliao.liveeventbus.core.LiveEvent

//解除拉黑的通知
class OnUnBlockUserEvent(val userId: Long?) : LiveEvent
