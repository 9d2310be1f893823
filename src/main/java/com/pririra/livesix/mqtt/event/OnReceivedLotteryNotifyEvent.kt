/*
 * Bus event that delivers a realtime lottery result together with its topic and region type.
 */
package com.pririra.livesix.mqtt.event

import com.jeremyliao.liveeventbus.core.LiveEvent
import com.pririra.livesix.home.bean.HomeLotteryResultResponseBean

class OnReceivedLotteryNotifyEvent(
    val topic: String,
    val regionType: Int,
    val realtimeOpenResult: HomeLotteryResultResponseBean.LotteryResultBean
) : LiveEvent
