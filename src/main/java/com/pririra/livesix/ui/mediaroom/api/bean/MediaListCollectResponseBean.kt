/*
 * Models one page of collected media entries: a total count, the page number and size, and the
 * entries themselves. Every field is nullable, so absent data is null.
 */
package com.pririra.livesix.ui.mediaroom.api.bean

import java.io.Serializable

data class MediaListCollectResponseBean(
    val count: Int?,
    val page: Int?,
    val pageSize: Int?,
    val data: List<MediaItemCollectBean>?,
) : Serializable {

    /**
     * Each collected entry names its film by a Long filmId and carries cover, title and update
     * details.
     */
    data class MediaItemCollectBean(
        val coverUrl: String?,
        val exclusiveRecommend: Int?,
        val filmId: Long?,
        val updateTime: Long?,
        val title: String?,
        val updateDesc: String?,
    ) : Serializable
}
