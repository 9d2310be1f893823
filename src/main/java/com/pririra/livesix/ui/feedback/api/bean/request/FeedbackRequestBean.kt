package com.pririra.livesix.ui.feedback.api.bean.request

/**
 * content: 问题描述
 * picList: 图片集合
 * type: 问题类型
 */
data class FeedbackRequestBean(
    val content: String?,
    val picList: List<String>?,
    val type: Int?
)
