package com.pririra.livesix.ui.shortvideo.bean.request

/**
 * 读消息id
 */
data class ReadParams(
    val msgId: Long
)
