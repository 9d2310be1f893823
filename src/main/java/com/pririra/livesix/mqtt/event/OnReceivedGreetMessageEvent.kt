/*
 * A received-message event subtype whose class alone marks a greeting.
 */
package com.pririra.livesix.mqtt.event

import com.pririra.livesix.ui.live.chatroom.bean.LiveMessageModel

class OnReceivedGreetMessageEvent(topic: String, message: LiveMessageModel) : OnReceivedMessageEvent(topic, message)
