package com.pririra.livesix.ui.gallery.api.bean.request

/**
 * @description 主题发布入参
 */
data class PublishParams constructor(
    val color: Int?,//颜色
    val pictureList: MutableList<String>?, //相册集合
    val regionType: Int?, //0不开放 1区域内开放
    val seriesId: Long?  //系列id
)
