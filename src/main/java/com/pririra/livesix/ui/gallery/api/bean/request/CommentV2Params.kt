package com.pririra.livesix.ui.gallery.api.bean.request

/**
 * @description 二级评论入参
 */
data class CommentV2Params(
    val content: String?,//评论内容
    val firstLevelCommentId: String?,//一级评论id
    val picList: List<String?>?,//图片
    val relatedId: String?, //主题id
    val toCommentId: Long?,//被回复的评论id
    val toUserId: Long?,//被回复的用户id
    val type: Int?//回复评论时，"用户发送的内容类型，1 图片，2 语音，3 文本"
)
