package com.pririra.livesix.ui.chatroom.event

import com.jeremyliao.liveeventbus.core.LiveEvent
import com.pririra.livesix.ui.live.chatroom.bean.LiveMessageModel

//消息转发成功的通知
class OnForwardSuccessEvent(val userId: Long?, val chatMsgVO: LiveMessageModel?) : LiveEvent
