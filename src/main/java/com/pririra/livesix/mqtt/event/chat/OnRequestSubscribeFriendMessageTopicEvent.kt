package com.pririra.livesix.mqtt.event.chat

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * 请求订阅好友消息通知的Topic
 */
data class OnRequestSubscribeFriendMessageTopicEvent(val topic: String): LiveEvent
