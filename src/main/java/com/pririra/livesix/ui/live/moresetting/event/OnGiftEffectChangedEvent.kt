/*
 * LiveEventBus event that tells subscribers whether the gift effect is now on.
 */
package com.pririra.livesix.ui.live.moresetting.event

import com.jeremyliao.liveeventbus.core.LiveEvent

class OnGiftEffectChangedEvent(val isOpen: Boolean) : LiveEvent
