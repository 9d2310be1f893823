package com.pririra.livesix.ui.library.api.bean.request

/**
 * 点赞或收藏
 */
data class ThumbUpOrCollectParams constructor(
    //操作：0为取消，1为点赞或收藏
    val status: Int,
    val resId: Long,
)
