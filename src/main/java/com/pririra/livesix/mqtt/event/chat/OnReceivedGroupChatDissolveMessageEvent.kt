package com.pririra.livesix.mqtt.event.chat

import com.pririra.livesix.mqtt.event.OnReceivedMessageEvent
import com.pririra.livesix.ui.live.chatroom.bean.LiveMessageModel

/**
 * 接收到群聊消息-被群主解散
 */
class OnReceivedGroupChatDissolveMessageEvent(topic: String, message: LiveMessageModel) : OnReceivedMessageEvent(topic, message) {

}
