package com.pririra.livesix.ui.shortvideo.event

import com.jeremyliao.liveeventbus.core.LiveEvent
import com.scwang.smart.refresh.layout.constant.RefreshState

/**
 *  描述：刷新状态变化事件
 */
class OnRefreshStateChangedEvent(val refreshState: RefreshState) : LiveEvent
