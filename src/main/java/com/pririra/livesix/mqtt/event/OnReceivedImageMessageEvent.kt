/*
 * A received-message event subtype whose class alone marks an image.
 */
package com.pririra.livesix.mqtt.event

import com.pririra.livesix.ui.live.chatroom.bean.LiveMessageModel

class OnReceivedImageMessageEvent(topic: String, message: LiveMessageModel) :
    OnReceivedMessageEvent(topic, message)
