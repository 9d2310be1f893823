/*
 * Groups home menu and title entries with banners; any of the three lists may be null.
 */
package com.pririra.livesix.home.bean

data class HomeListResponseBean(
    val menu: List<HomeFunctionBean>?,
    val titles: List<HomeFunctionBean>?,
    val banners: List<BannerBean>?
)
