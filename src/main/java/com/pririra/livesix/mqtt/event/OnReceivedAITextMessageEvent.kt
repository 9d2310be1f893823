/*
 * A received-message event subtype whose class alone marks AI text.
 */
package com.pririra.livesix.mqtt.event

import com.pririra.livesix.ui.live.chatroom.bean.LiveMessageModel

class OnReceivedAITextMessageEvent(topic: String, message: LiveMessageModel) :
    OnReceivedMessageEvent(topic, message)
