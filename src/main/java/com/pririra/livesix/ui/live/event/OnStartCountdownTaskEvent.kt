package com.pririra.livesix.ui.live.event

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * 开始倒计时任务事件
 */
class OnStartCountdownTaskEvent : LiveEvent {
}
