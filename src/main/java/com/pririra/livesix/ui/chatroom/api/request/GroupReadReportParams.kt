/*
 * Immutable holder of messageId, timestamp and topic, each of them nullable.
 */
package com.pririra.livesix.ui.chatroom.api.request

data class GroupReadReportParams(
    val messageId: Long?,
    val timestamp: Long?,
    val topic: String?
)
