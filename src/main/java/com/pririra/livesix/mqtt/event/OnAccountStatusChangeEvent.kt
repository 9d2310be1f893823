/*
 * Bus event that carries an account status change as a plain integer code.
 */
package com.pririra.livesix.mqtt.event

import com.jeremyliao.liveeventbus.core.LiveEvent

data class OnAccountStatusChangeEvent(val event: Int): LiveEvent
