package com.pririra.livesix.ui.friend.other.event

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * 通知他人主页刷新粉丝列表
 */
class RefreshOtherFansEvent : LiveEvent
