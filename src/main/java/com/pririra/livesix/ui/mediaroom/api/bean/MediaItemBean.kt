/*
 * Serializable holder for one film entry; every field is nullable, so readers must handle missing
 * values.
 */
package com.pririra.livesix.ui.mediaroom.api.bean

import java.io.Serializable

data class MediaItemBean(
    val coverUrl: String?,
    val exclusiveRecommend: Int?,
    val filmId: Long?,
    val title: String?,
    val updateDesc: String?,
    val updateEpisodeInfo: String?
): Serializable
