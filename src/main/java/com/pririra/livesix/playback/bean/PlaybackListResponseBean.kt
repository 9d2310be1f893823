/*
 * One page of playback records, with count and the paging values, where data may be null.
 */
package com.pririra.livesix.playback.bean

import java.io.Serializable

data class PlaybackListResponseBean(
        val count: Int,
        val data: List<PlaybackResponseBean>?,
        val page: Int,
        val pageSize: Int,
): Serializable
