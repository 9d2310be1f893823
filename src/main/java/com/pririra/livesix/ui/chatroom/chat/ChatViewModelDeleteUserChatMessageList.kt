/*
 * Removes every locally stored message of one conversation, matched by topic and both user ids,
 * under the current SPF.isTestURL flag.
 */
package com.pririra.livesix.ui.chatroom.chat

import com.live.base.spf.SPF
import com.pririra.livesix.datasource.Injection

fun ChatViewModel.deleteUserChatMessageListDB(
    topic: String,
    currentUserId: Long,
    otherUserId: Long
) {
    Injection.provideUserDataSource().deleteUserChatMessageList(SPF.isTestURL, topic, currentUserId, otherUserId)
}
