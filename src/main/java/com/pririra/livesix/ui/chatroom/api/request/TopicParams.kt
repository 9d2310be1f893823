/*
 * Wraps a single, possibly null, topic value as request parameters.
 */
package com.pririra.livesix.ui.chatroom.api.request

data class TopicParams(
    val topic: String?
)
