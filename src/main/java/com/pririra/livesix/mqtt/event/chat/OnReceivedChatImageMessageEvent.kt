package com.pririra.livesix.mqtt.event.chat

import com.pririra.livesix.mqtt.event.OnReceivedMessageEvent
import com.pririra.livesix.ui.live.chatroom.bean.LiveMessageModel

/**
 * 接收到聊天消息-图片
 */
class OnReceivedChatImageMessageEvent(topic: String, message: LiveMessageModel) : OnReceivedMessageEvent(topic, message)
