/*
 * A received-message event subtype whose class alone marks a resource location change.
 */
package com.pririra.livesix.mqtt.event

import com.pririra.livesix.ui.live.chatroom.bean.LiveMessageModel

class OnReceivedResourceLocationChangeMessageEvent(topic: String, message: LiveMessageModel) :
    OnReceivedMessageEvent(topic, message)
