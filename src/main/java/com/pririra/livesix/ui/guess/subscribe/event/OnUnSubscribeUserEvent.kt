/*
 * LiveEvent payload carrying only a nullable region type for bus observers.
 */
package com.pririra.livesix.ui.guess.subscribe.event

import com.jeremyliao.liveeventbus.core.LiveEvent

class OnUnSubscribeUserEvent(
    val regionType: Int?,
) : LiveEvent
