package com.pririra.livesix.ui.chatroom.api.request

/**
 * @param sendAll 是否 全部发送
 * @param toUserIds 发送接收者ids
 */
data class SendMultiParams(
    val clientId: String ?,
    var link: String ?,
    val messageId: Long ?,
    var payload: String ?,
    var pictures: MutableList<String>?,
    val sendAll: Boolean ?,
    val toUserIds: MutableList<Long>?,
    val topic: String ?,
    val type: String ?

)
