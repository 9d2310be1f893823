/*
 * Request event asking for a subscription to one topic, with value equality.
 */
package com.pririra.livesix.mqtt.event

import com.jeremyliao.liveeventbus.core.LiveEvent

data class OnRequestSubscribeTopicEvent(val topic: String): LiveEvent
