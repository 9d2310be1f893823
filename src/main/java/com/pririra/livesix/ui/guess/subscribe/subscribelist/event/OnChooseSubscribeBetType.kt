/*
 * Event carrying a chosen region type and bet type code, both nullable.
 */
package com.pririra.livesix.ui.guess.subscribe.subscribelist.event

import com.jeremyliao.liveeventbus.core.LiveEvent

class OnChooseSubscribeBetType(val regionType: Int?, val betTypeCode: Int?) : LiveEvent
