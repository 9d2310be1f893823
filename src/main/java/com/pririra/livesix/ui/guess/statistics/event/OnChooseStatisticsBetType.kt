/*
 * Event posted on LiveEventBus carrying a chosen bet type's code and name, its region, and one of
 * three source constants.
 */
package com.pririra.livesix.ui.guess.statistics.event

import com.jeremyliao.liveeventbus.core.LiveEvent

class OnChooseStatisticsBetType(val type: Int?, val regionType: Int?, val betTypeCode: Int?, val betTypeName: String?) :
    LiveEvent {
    companion object {
        const val TYPE_MINE = 0
        const val TYPE_ALL = 1
        const val TYPE_EXPERT = 2
    }
}
