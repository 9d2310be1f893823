package com.pririra.livesix.ui.chatroom.api.request

/**
 * @param sendAll 是否 全部发送
 * @param toUserIds 发送接收者ids
 */
data class SendMultiParams(
    val clientId: String ? = null,
    var link: String ? = null,
    val messageId: Long ? = null,
    var payload: String ? = null,
    var pictures: List<String>? = null,
    val sendAll: Boolean ? = null,
    val toUserIds: List<Long>? = null,
    val topic: String ? = null,
    val type: String ? = null

)
