/*
 * Banner item: countDown is mutable with default 0, and the other fields are read-only.
 */
package com.pririra.livesix.ui.live.api.bean

data class BannerResponseBean(
    val bannerUrl: String,
    val jumpLink: String?,
    val liveId: Int,
    val liveStartTime: Long?,
    //当前距离开播的倒计时
    var countDown: Long = 0,
)
