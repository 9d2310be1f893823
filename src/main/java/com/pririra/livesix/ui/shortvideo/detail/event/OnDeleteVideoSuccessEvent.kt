package com.pririra.livesix.ui.shortvideo.detail.event

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 *@Name OnDeleteVideoSuccessEvent
 *@Description 删除短视频成功
 */
class OnDeleteVideoSuccessEvent(
    val videoId: Long?
) : LiveEvent
