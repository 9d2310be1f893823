/*
 * Carries a nullable setTop flag for the conversation identified by topic.
 */
package com.pririra.livesix.ui.chatroom.api.request

data class SessionTopParams(
    val setTop: Boolean?,
    val topic: String?
)
