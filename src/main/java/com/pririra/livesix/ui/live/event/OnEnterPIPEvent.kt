/*
 * Empty marker type implementing LiveEventBus's LiveEvent, carrying no data.
 */
package com.pririra.livesix.ui.live.event

import com.jeremyliao.liveeventbus.core.LiveEvent

class OnEnterPIPEvent : LiveEvent {
}
