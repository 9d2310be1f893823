package com.pririra.livesix.ui.shortvideo.event

import com.jeremyliao.liveeventbus.core.LiveEvent
import com.pririra.livesix.ui.shortvideo.bean.VideoBean

/**
 *  描述：页面切换事件
 */
class OnPageSelectedEvent(val item: VideoBean?) : LiveEvent
