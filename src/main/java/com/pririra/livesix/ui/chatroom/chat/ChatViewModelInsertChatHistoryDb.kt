/*
 * Replaces one conversation's stored history with the given list, serializing each message with
 * Gson and saving its list position.
 */
package com.pririra.livesix.ui.chatroom.chat

import com.live.base.spf.SPF
import com.google.gson.Gson
import com.pririra.livesix.database.entity.ChatMessageHistory
import com.pririra.livesix.datasource.Injection
import com.pririra.livesix.ui.live.chatroom.bean.LiveMessageModel

fun ChatViewModel.insertChatHistoryDB(
    topic: String,
    currentUserId: Long,
    otherUserId: Long,
    list: List<LiveMessageModel>
) {
    // Without this delete, the old rows would stay beside the new ones.
    Injection.provideUserDataSource().deleteUserChatMessageList(SPF.isTestURL, topic, currentUserId, otherUserId)
    val chatMessageHistoryList = arrayListOf<ChatMessageHistory>()
    val gson = Gson()
    // The index becomes the row's position, for example 2 for the third message, and a missing
    // messageId is stored as 0.
    list.forEachIndexed { index, message ->
        chatMessageHistoryList.add(
            ChatMessageHistory(
                SPF.isTestURL,
                topic,
                currentUserId,
                otherUserId,
                message.messageId?.toLong() ?: 0,
                gson.toJson(message),
                index
            )
        )
    }
    Injection.provideUserDataSource().insertMessageHistory(chatMessageHistoryList)
}
