/*
 * Immutable LiveEvent holding one topic string, compared by value.
 */
package com.pririra.livesix.mqtt.event.chat

import com.jeremyliao.liveeventbus.core.LiveEvent

data class OnRequestChatUnSubscribeTopicEvent(val topic: String): LiveEvent
