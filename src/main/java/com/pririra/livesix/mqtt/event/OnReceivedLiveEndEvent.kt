package com.pririra.livesix.mqtt.event

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * 直播结束的消息 (message type "end" on the room topic)
 */
data class OnReceivedLiveEndEvent(val topic: String) : LiveEvent
