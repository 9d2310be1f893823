/*
 * Open base bus event pairing a topic with a parsed message; the subclasses here add no fields.
 */
package com.pririra.livesix.mqtt.event

import com.jeremyliao.liveeventbus.core.LiveEvent
import com.pririra.livesix.ui.live.chatroom.bean.LiveMessageModel

open class OnReceivedMessageEvent(val topic: String, val message: LiveMessageModel) : LiveEvent
