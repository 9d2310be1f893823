/*
 * Bus event carrying a coin balance, which may be null.
 */
package com.pririra.livesix.ui.live.reward.event

import com.jeremyliao.liveeventbus.core.LiveEvent

class OnRechargeCoinSuccessEvent(val coinBalance: Int?) : LiveEvent {
}
