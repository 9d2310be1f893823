package com.pririra.livesix.ui.shortvideo.event

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 *  描述：收藏状态变化事件
 */
class OnCollectVideoStateChangedEvent(val isCollect: Boolean, val videoId: Long?) : LiveEvent
