package com.pririra.livesix.ui.gallery.api.bean.request

/**
 * @description 收藏入参
 */
data class CollectParams constructor(
    val relatedId: String,//关联id "userid-type" 例如: "10001-5"
    val status: Int, //收藏状态 1收藏 2取消
    val type: Int //类型，1评论点赞 2相册点赞 3相册收藏 4评论回复 5相册评论
)
