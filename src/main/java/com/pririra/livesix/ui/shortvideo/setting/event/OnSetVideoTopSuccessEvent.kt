/*
 * Event carrying a video id and whether it was pinned to top.
 */
package com.pririra.livesix.ui.shortvideo.setting.event

import com.jeremyliao.liveeventbus.core.LiveEvent

class OnSetVideoTopSuccessEvent(val videoId: Long?, val isTop: Boolean) : LiveEvent
