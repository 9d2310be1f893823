package com.pririra.livesix.ui.mediaroom.api.bean

import java.io.Serializable

/**
 * @Description:     电影分类
 */
data class MediaCategoryBean(
    val id: Int?,
    val name: String?,

    val iconUrl: String?,

    var isMore: Boolean? = false,
    var isSelected: Boolean? = false
): Serializable
