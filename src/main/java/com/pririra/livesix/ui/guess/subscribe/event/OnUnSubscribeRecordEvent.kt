/*
 * LiveEvent payload carrying a nullable region type and a nullable bet id.
 */
package com.pririra.livesix.ui.guess.subscribe.event

import com.jeremyliao.liveeventbus.core.LiveEvent

class OnUnSubscribeRecordEvent(
    val regionType: Int?,
    val betId: Long?
) : LiveEvent
