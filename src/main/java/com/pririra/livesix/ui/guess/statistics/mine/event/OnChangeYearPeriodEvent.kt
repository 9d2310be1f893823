/*
 * Carries an optional region type, bet type, year and period as a LiveEventBus event.
 */
package com.pririra.livesix.ui.guess.statistics.mine.event

import com.jeremyliao.liveeventbus.core.LiveEvent

class OnChangeYearPeriodEvent(
    val regionType: Int?,
    val betType: Int?,
    val year: String?,
    val period: String?
) : LiveEvent
