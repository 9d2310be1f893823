/*
 * Holds update values: chatBanned is fixed, while the four text fields are reassignable.
 */
package com.pririra.livesix.ui.chatroom.api.request

data class GroupChatUpdateParams(
    val chatBanned: Boolean?,
    var groupChatIcon: String?,
    var groupChatName: String?,
    var groupChatNotice: String?,
    var topic: String?
)
