/*
 * A LiveEventBus event with no payload, so its type alone is the signal.
 */
package com.pririra.livesix.ui.main.event

import com.jeremyliao.liveeventbus.core.LiveEvent

class OnGotoMainEvent: LiveEvent
