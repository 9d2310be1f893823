/*
 * Serializable holder grouping banner, film part and category lists; each list is nullable, so
 * callers must handle absence.
 */
package com.pririra.livesix.ui.mediaroom.api.bean

import java.io.Serializable

data class MediaHomeResponseBean(
    val bannerList: List<MediaBannerBean>?, //焦点图
    val filmPartList: List<MediaItemPartBean>?,
    val navList: List<MediaCategoryBean>? //分类列表
): Serializable
