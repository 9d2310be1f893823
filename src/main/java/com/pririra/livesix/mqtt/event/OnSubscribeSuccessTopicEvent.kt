/*
 * Bus event reporting that subscribing to the given topic succeeded.
 */
package com.pririra.livesix.mqtt.event

import com.jeremyliao.liveeventbus.core.LiveEvent

data class OnSubscribeSuccessTopicEvent(val topic: String): LiveEvent
