package com.pririra.livesix.ui.wallet.recharge.event

import com.jeremyliao.liveeventbus.core.LiveEvent

//充值成功
class OnRechargeSuccessEvent(
    val accountBalance: Double?
): LiveEvent
