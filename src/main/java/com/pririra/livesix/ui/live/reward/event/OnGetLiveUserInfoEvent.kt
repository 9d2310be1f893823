/*
 * Bus event carrying a user role, which may be null.
 */
package com.pririra.livesix.ui.live.reward.event

import com.jeremyliao.liveeventbus.core.LiveEvent

class OnGetLiveUserInfoEvent(val role: Int?) : LiveEvent {
}
