/*
 * Carries no data; it is posted after a successful recharge.
 */
package com.pririra.livesix.ui.wallet.event

import com.jeremyliao.liveeventbus.core.LiveEvent

class RechargeSuccessMessageEvent : LiveEvent
