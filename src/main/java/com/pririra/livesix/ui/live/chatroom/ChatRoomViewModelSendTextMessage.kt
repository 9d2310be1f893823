/*
 * Sends one text message to a live room, with an optional mentioned user, and reports Loading and
 * then Success or Fail into the LiveDataScope, like the image-message path.
 */
package com.pririra.livesix.ui.live.chatroom

import androidx.lifecycle.LiveDataScope
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.live.api.bean.request.SendMessageParams

/**
 * 发送一条文字类型的消息
 */
internal suspend fun ChatRoomViewModel.sendTextMessage(
    scope: LiveDataScope<ResultState>,
    liveId: Int,
    text: String,
    atUserId: Int?
) {
    // atUserId may be null for a message with no mention; it is passed unchanged to
    // createTextMessage.
    val params = SendMessageParams.createTextMessage(liveId, text, atUserId)

    // Observers get Loading before the network call starts, so a spinner can be shown while
    // sendMessage is suspended.
    scope.emit(ResultState.Loading())
    try {
        val resp = apiService.sendMessage(params)
        if (resp.isSuccess()) {
            // emit success
            scope.emit(ResultState.Success(resp.data))
        } else {
            // emit fail from api
            scope.emit(ResultState.Fail(null, resp.message))
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // emit error
        scope.emit(
            ResultState.Fail(
                e,
                App.getInstance().getString(R.string.net_error_try_again)
            )
        )
    }
}
