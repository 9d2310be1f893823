/*
 * Request parameters naming a message, its topic and a user, all nullable.
 */
package com.pririra.livesix.ui.chatroom.api.request

data class AdminHandleMessageParams(
    val messageId: Long?,
    val topic: String?,
    val userId: Long?
)
