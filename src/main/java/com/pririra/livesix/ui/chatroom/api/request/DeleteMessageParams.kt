/*
 * Pairs a topic with message ids, and both the list and its entries may be null.
 */
package com.pririra.livesix.ui.chatroom.api.request

data class DeleteMessageParams(
    val ids: List<Long?>?,
    val topic: String?
)
