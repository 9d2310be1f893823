package com.pririra.livesix.ui.gallery.api.bean.request

/**
 * @description 点赞入参
 */
data class ThumbUpParams constructor(
    val relatedId: String, //"点击时关联的id，具体内容参考type"
    val status: Int,
    val type: Int //点击的对象，1评论点赞 2相册点赞 3相册收藏 4评论回复 5相册评论 6通知 7视频介绍点赞 8配音点赞
)
