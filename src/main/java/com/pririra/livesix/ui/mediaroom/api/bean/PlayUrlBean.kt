/*
 * Serializable holder for one episode's id, name, number, film id and playback URL.
 */
package com.pririra.livesix.ui.mediaroom.api.bean

import java.io.Serializable

/**
 * All fields are nullable, so callers must handle any missing value.
 */
data class PlayUrlBean(
    /*集数Id*/
    val episodeId: Long?,
    /*集数名*/
    val episodeName: String?,
    /*集数序号*/
    val episodeNumber: Int?,
    /*影片id*/
    val filmId: Int?,
    /*视频播放地址*/
    val playUrl: String?
) :Serializable
