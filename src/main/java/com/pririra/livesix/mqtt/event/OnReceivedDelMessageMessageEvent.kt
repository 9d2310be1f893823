/*
 * A received-message event subtype whose class alone marks a message deletion.
 */
package com.pririra.livesix.mqtt.event

import com.pririra.livesix.ui.live.chatroom.bean.LiveMessageModel

class OnReceivedDelMessageMessageEvent(topic: String, message: LiveMessageModel) :
    OnReceivedMessageEvent(topic, message)
