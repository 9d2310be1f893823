/*
 * Immutable holder pairing a nullable messageId with a nullable topic.
 */
package com.pririra.livesix.ui.chatroom.api.request

data class ReadReportParams(
    val messageId: Long?,
    val topic: String?
)
