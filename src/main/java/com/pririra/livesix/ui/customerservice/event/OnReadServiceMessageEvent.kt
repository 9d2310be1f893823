/*
 * Field-less marker type that implements the LiveEventBus LiveEvent interface.
 */
package com.pririra.livesix.ui.customerservice.event

import com.jeremyliao.liveeventbus.core.LiveEvent

class OnReadServiceMessageEvent : LiveEvent {
}
