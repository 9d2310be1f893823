/*
 * Reports a read position for a private or group chat. It emits Loading and then Success with the
 * response data or Fail. Only the group request also carries the timestamp.
 */
package com.pririra.livesix.ui.chatroom.chat

import androidx.lifecycle.LiveDataScope
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.chatroom.api.request.GroupReadReportParams
import com.pririra.livesix.ui.chatroom.api.request.ReadReportParams

internal suspend inline fun LiveDataScope<ResultState>.readMessage(
    isGroup: Boolean,
    viewModel: ChatViewModel,
    messageId: Long?,
    timestamp: Long?,
    topic: String?
) {
    emit(ResultState.Loading())
    try {
        val response = if (!isGroup) {
            // Nullable messageId and topic go into the request without any check here.
            viewModel.apiService.readReport(ReadReportParams(messageId, topic))
        } else {
            viewModel.apiService.readGroupReport(GroupReadReportParams(messageId, timestamp, topic))
        }

        if (response.isSuccess()) {
            emit(ResultState.Success(response.data))
        } else {
            emit(ResultState.Fail(null, response.message, response.code))
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // Each exception becomes Fail with a localized retry message, so observers get exactly one
        // outcome after Loading.
        emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
    }
}
