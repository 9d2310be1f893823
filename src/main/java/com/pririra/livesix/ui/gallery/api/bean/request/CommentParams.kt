package com.pririra.livesix.ui.gallery.api.bean.request

/**
 * Omitting type sends 1, a top-level comment on the topic.
 */
data class CommentParams(
    val content: String?,//评论内容
    val picList: MutableList<String>?,//图片
    val relatedId: String?, //相册 主题ID
    val type: Int = 1  //评论类型，1主题评论,2对一级评论(若为回复评论楼主,此段时用一级评论id)的回复,3对二级评论的回复
)
