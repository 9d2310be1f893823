/*
 * Holds one named section of media items: its id, icon URL, a showMore value and a list of items,
 * the only field that can be reassigned.
 */
package com.pririra.livesix.ui.mediaroom.api.bean

import java.io.Serializable

data class MediaItemPartBean(
    val id: Int?,
    val name: String?,
    val iconUrl: String?,
    val showMore: Int?,
    var filmList: List<MediaItemBean>?,
) : Serializable
