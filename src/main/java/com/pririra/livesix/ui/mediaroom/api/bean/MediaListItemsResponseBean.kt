/*
 * Models one page of media items with the same nullable count, page and pageSize fields as the
 * collect response.
 */
package com.pririra.livesix.ui.mediaroom.api.bean

import java.io.Serializable

data class MediaListItemsResponseBean(
    val count: Int?,
    val page: Int?,
    val pageSize: Int?,
    val data: List<MediaItemBean>?,
) : Serializable
