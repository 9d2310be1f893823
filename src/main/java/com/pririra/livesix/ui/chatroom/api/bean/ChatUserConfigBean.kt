/*
 * Holds a user's two reassignable, nullable lists of muted topic strings.
 */
package com.pririra.livesix.ui.chatroom.api.bean

data class ChatUserConfigBean(
    var mutedGroupTopics: List<String>?,
    var mutedTopics: List<String>?
)
