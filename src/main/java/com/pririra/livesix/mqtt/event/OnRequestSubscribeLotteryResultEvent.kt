/*
 * Request event whose flag picks subscribing or unsubscribing lottery results for one region type.
 */
package com.pririra.livesix.mqtt.event

import com.jeremyliao.liveeventbus.core.LiveEvent

class OnRequestSubscribeLotteryResultEvent(
    val subscribe: Boolean,
    val regionType: Int
) : LiveEvent
