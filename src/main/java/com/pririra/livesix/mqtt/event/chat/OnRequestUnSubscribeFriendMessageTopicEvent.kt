package com.pririra.livesix.mqtt.event.chat

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * 请求取消订阅好友消息通知的Topic
 */
class OnRequestUnSubscribeFriendMessageTopicEvent : LiveEvent
