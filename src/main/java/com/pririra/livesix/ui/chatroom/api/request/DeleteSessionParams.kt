/*
 * Request parameters that carry only a nullable topic string for deleting a session.
 */
package com.pririra.livesix.ui.chatroom.api.request

data class DeleteSessionParams(
    val topic: String?
)
