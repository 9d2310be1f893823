/*
 * Marker LiveEventBus event type that carries no data.
 */
package com.pririra.livesix

import com.jeremyliao.liveeventbus.core.LiveEvent

class OnAppResumedEvent : LiveEvent
