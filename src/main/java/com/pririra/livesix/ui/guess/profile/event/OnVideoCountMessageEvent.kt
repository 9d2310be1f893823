/*
 * Carries three nullable counts (videoCount, likedVideoCount, storeVideoCount) as a LiveEvent
 * posted on the event bus.
 */
package com.pririra.livesix.ui.guess.profile.event

import com.jeremyliao.liveeventbus.core.LiveEvent

class OnVideoCountMessageEvent(
    val videoCount: Int?,
    val likedVideoCount: Int?,
    val storeVideoCount: Int?,
) : LiveEvent
