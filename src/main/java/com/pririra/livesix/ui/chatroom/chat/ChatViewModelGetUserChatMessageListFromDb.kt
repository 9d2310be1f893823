/*
 * Loads one conversation's stored messages and turns them back into display models by parsing each
 * stored JSON string with Gson and attaching a spannable built by the supplied builder.
 */
package com.pririra.livesix.ui.chatroom.chat

import com.live.base.spf.SPF
import com.google.gson.Gson
import com.pririra.livesix.datasource.Injection
import com.pririra.livesix.ui.live.chatroom.bean.LiveMessageModel
import com.pririra.livesix.ui.live.chatroom.parser.MessageSpannableBuilder

fun ChatViewModel.getUserChatMessageListFromDB(
    topic: String,
    currentUserId: Long,
    otherUserId: Long,
    spannableBuilder: MessageSpannableBuilder
): List<LiveMessageModel> {
    val chatMessageHistoryList = Injection.provideUserDataSource().getUserChatMessageList(SPF.isTestURL, topic, currentUserId, otherUserId)
    val list = arrayListOf<LiveMessageModel>()
    chatMessageHistoryList.forEach {
        // The !! throws if Gson returns null for a row, so one such row stops the whole load.
        val liveMessageModel = Gson().fromJson(it.message, LiveMessageModel::class.java)!!
        liveMessageModel.spannableString = spannableBuilder.parse(liveMessageModel)
        list.add(liveMessageModel)
    }
    // Order follows whatever the data source returns.
    return list
}
