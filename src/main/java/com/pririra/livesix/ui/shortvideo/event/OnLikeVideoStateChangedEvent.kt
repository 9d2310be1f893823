package com.pririra.livesix.ui.shortvideo.event

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 *  描述：点赞状态变化事件
 */
class OnLikeVideoStateChangedEvent(val isLike: Boolean, val videoId: Long?) : LiveEvent
