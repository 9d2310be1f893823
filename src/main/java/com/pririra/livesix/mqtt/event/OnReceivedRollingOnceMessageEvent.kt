package com.pririra.livesix.mqtt.event

import com.pririra.livesix.ui.live.chatroom.bean.LiveMessageModel

/**
 * 滚动一次的消息
 *
 */
class OnReceivedRollingOnceMessageEvent(topic: String, message: LiveMessageModel) : OnReceivedMessageEvent(topic, message)
