/*
 * A received-message event subtype whose class alone marks the deletion of a user's messages.
 */
package com.pririra.livesix.mqtt.event

import com.pririra.livesix.ui.live.chatroom.bean.LiveMessageModel

class OnReceivedDelUserMessageMessageEvent(topic: String, message: LiveMessageModel) : OnReceivedMessageEvent(topic, message)
