/*
 * Event carrying a video id and whether its downloads were enabled.
 */
package com.pririra.livesix.ui.shortvideo.setting.event

import com.jeremyliao.liveeventbus.core.LiveEvent

class OnEnableVideoDownloadSuccessEvent(val videoId: Long?, val enable: Boolean) : LiveEvent
