/*
 * One playback record, used both as a list item and as the detail result. Duration and
 * liveNameSpecial may be null.
 */
package com.pririra.livesix.playback.bean

import com.pririra.livesix.ui.marksix.bean.ColorValue

data class PlaybackResponseBean(
    val cover: String,
    val issue: String,
    val playbackId: Int,
    val liveName: String,
    val liveRoomId: Int,
    val openCode: String,
    val openTime: String,
    val videoUrl: String,
    val duration: Long?,
    val liveNameSpecial: List<ColorValue>?
)
