package com.pririra.livesix.wxapi.event

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * 微信授权登录成功, 带回授权 code
 */
class OnWXLoginSuccessEvent(
    val code: String
) : LiveEvent
