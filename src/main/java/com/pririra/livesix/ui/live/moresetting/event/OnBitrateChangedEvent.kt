/*
 * LiveEventBus event with no payload. Subscribers learn only that the bitrate changed.
 */
package com.pririra.livesix.ui.live.moresetting.event

import com.jeremyliao.liveeventbus.core.LiveEvent

class OnBitrateChangedEvent : LiveEvent
