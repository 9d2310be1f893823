package com.pririra.livesix.ui.mediaroom.api.bean

import java.io.Serializable

/**
 * 影视类型页头
 */
data class MediaTypePageHeaderResponseBean(
    /*广告*/
    val bannerList: List<MediaBannerBean>?,
    /*导航*/
    val navList: List<MediaCategoryBean>?
) : Serializable
