package com.pririra.livesix.mqtt.event

import com.pririra.livesix.ui.live.chatroom.bean.LiveMessageModel

/**
 * 已经领取红包消息
 *
 */
class OnReceivedRedEnvelopeReceivedMessageEvent(topic: String, message: LiveMessageModel) :
    OnReceivedMessageEvent(topic, message)
