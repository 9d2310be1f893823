package com.pririra.livesix.ui.live.chatroom

/**
 * 分享直播间的返回: the link handed to the system share sheet
 */
data class ShareLiveResponseBean(
    val url: String?
)
