/*
 * Removes one locally stored chat message, matched by topic, both user ids and message id, under
 * the current SPF.isTestURL flag.
 */
package com.pririra.livesix.ui.chatroom.chat

import com.live.base.spf.SPF
import com.pririra.livesix.datasource.Injection

fun ChatViewModel.deleteChatMessageByIdDB(
    topic: String,
    currentUserId: Long,
    otherUserId: Long,
    messageId: Long
) {
    Injection.provideUserDataSource().deleteChatMessageById(SPF.isTestURL, topic, currentUserId, otherUserId, messageId)
}
