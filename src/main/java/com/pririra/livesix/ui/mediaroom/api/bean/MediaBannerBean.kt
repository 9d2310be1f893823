/*
 * Serializable holder for one banner entry; every field is nullable, and filmId is a Long.
 */
package com.pririra.livesix.ui.mediaroom.api.bean

import java.io.Serializable

data class MediaBannerBean(
    val actorNames: String?,
    val filmId: Long?,
    val pictureUrl: String?, //图片地址
    val title: String?,
    val type: Int?,
    val typeName: String?
): Serializable
