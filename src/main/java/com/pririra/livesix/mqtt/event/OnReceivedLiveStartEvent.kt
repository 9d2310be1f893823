package com.pririra.livesix.mqtt.event

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * 直播开始的消息 (message type "start" on the room topic)
 */
data class OnReceivedLiveStartEvent(val topic: String) : LiveEvent
