package com.pririra.livesix.ui.live.event

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * 抢红包结果事件
 *
 * @param isSuccess 是否获取成功
 */
class OnGetRedEnvelopeResultEvent(val isSuccess: Boolean) : LiveEvent {
}
