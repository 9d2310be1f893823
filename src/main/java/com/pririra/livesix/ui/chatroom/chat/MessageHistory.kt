/*
 * Loads a page of chat history for LiveData observers. It emits Loading, then queries the private
 * or group endpoint. Each returned message gets a parsed spannable, and the call ends with Success
 * carrying that list or Fail carrying the server's message and code.
 */
package com.pririra.livesix.ui.chatroom.chat

import androidx.lifecycle.LiveDataScope
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.live.chatroom.bean.LiveMessageModel
import com.pririra.livesix.ui.live.chatroom.parser.MessageSpannableBuilder

internal suspend inline fun LiveDataScope<ResultState>.messageHistory(
    isGroup: Boolean,
    viewModel: ChatViewModel,
    topic: String,
    lastMessageTime: Long,
    limit: Int,
    messageSpannableBuilder: MessageSpannableBuilder
) {
    emit(ResultState.Loading())
    try {
        // isGroup alone picks the endpoint; topic, lastMessageTime and limit reach either one
        // unchanged.
        val response = if (!isGroup) {
            viewModel.apiService.chatHistory(topic, lastMessageTime, limit)
        } else {
            viewModel.apiService.groupChatHistory(topic, lastMessageTime, limit)
        }
        if (response.isSuccess()) {
            val datas: List<LiveMessageModel>? = response.data
            // A null data list skips parsing, and Success then carries null.
            datas?.forEach {
                it.spannableString = messageSpannableBuilder.parse(it)
            }
            emit(ResultState.Success(response.data))
        } else {
            emit(ResultState.Fail(null, response.message, response.code))
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // Any exception becomes Fail with a localized retry message instead of propagating.
        emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
    }
}
