package com.pririra.livesix.ui.friend.other.event

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * 通知他人主页刷新关注列表
 */
class RefreshOtherFollowEvent : LiveEvent
