package com.pririra.livesix.ui.shortvideo.focus.event

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 *  描述：关注成功事件
 */
class OnFollowSuccessEvent(val isFollow: Boolean, val userId: Long?) : LiveEvent
