package com.pririra.livesix.ui.shortvideo.event

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 *  描述：首页点击事件
 */
class OnHomeTabClickEvent : LiveEvent
