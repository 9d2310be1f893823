/*
 * Sends a text message to a private or group chat. It builds one request, emits Loading, then
 * emits Success with the response data or Fail.
 */
package com.pririra.livesix.ui.chatroom.chat

import androidx.lifecycle.LiveDataScope
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.chatroom.api.request.SendChatMessageParams

internal suspend inline fun LiveDataScope<ResultState>.sendTextMessage(
    clientId: String,
    payload: String,
    topic: String,
    userId: Long?,
    isGroup: Boolean,
    viewModel: ChatViewModel
) {
    // The request is built outside the try block, so an exception thrown here propagates before
    // Loading is emitted.
    val message = SendChatMessageParams.createTextMessage(clientId, payload, topic, userId)
    emit(ResultState.Loading())
    try {
        val response = if (!isGroup) {
            viewModel.apiService.sendChatMessage(message)
        } else {
            // Both endpoints receive the same message object.
            viewModel.apiService.sendGroupChatMessage(message)
        }

        if (response.isSuccess()) {
            emit(ResultState.Success(response.data))
        } else {
            // A non-success response emits Fail with a null exception, keeping the server's
            // message and code.
            emit(ResultState.Fail(null, response.message, response.code))
        }
    } catch (e: Exception) {
        e.printStackTrace()
        emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
    }
}
