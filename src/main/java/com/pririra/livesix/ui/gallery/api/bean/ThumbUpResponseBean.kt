package com.pririra.livesix.ui.gallery.api.bean

/**
 * @Desc: 点赞返回实体类
 */
data class ThumbUpResponseBean(val id: String?, val relatedId: Long?, val status: Int?, val type: Int?, val userId: Long?)
