/*
 * Request event asking to unsubscribe from one topic, with value equality.
 */
package com.pririra.livesix.mqtt.event

import com.jeremyliao.liveeventbus.core.LiveEvent

data class OnRequestUnSubscribeTopicEvent(val topic: String) : LiveEvent
