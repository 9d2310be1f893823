/*
 * Marker event with no fields, implementing LiveEventBus's LiveEvent so it can be posted on the
 * bus.
 */
package com.pririra.livesix.account.event

import com.jeremyliao.liveeventbus.core.LiveEvent

class OnLoginSuccessEvent : LiveEvent
