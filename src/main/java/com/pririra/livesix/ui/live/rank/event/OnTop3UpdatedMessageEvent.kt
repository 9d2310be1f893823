/*
 * Event object for LiveEventBus carrying a nullable list of rank entries, null by default.
 */
package com.pririra.livesix.ui.live.rank.event

import com.jeremyliao.liveeventbus.core.LiveEvent
import com.pririra.livesix.ui.live.api.bean.RankBean

class OnTop3UpdatedMessageEvent(val rankList: List<RankBean>? = null) : LiveEvent
