/*
 * LiveEventBus event that carries a single nullable user id.
 */
package com.pririra.livesix.account.event

import com.jeremyliao.liveeventbus.core.LiveEvent

class OnUnLoginSuccessEvent(val userId: Int?) : LiveEvent
