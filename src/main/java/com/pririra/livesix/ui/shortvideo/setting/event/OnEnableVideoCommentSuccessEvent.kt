/*
 * Event carrying a video id and whether its comments were enabled.
 */
package com.pririra.livesix.ui.shortvideo.setting.event

import com.jeremyliao.liveeventbus.core.LiveEvent

class OnEnableVideoCommentSuccessEvent(val videoId: Long?, val enable: Boolean) : LiveEvent
