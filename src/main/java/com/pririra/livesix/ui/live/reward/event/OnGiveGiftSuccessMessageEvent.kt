package com.pririra.livesix.ui.live.reward.event

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * 送礼成功后发送的消息
 */
class OnGiveGiftSuccessMessageEvent : LiveEvent
