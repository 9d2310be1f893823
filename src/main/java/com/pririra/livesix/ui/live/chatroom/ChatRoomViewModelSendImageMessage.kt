/*
 * Sends one image message to a live room through apiService and reports progress into the given
 * LiveDataScope. It emits Loading first, then a Success with the response data or a Fail.
 */
package com.pririra.livesix.ui.live.chatroom

import androidx.lifecycle.LiveDataScope
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.live.api.bean.request.SendMessageParams

/**
 * 发送一条图片类型的消息
 * @param link 图片地址
 */
internal suspend fun ChatRoomViewModel.sendImageMessage(
    scope: LiveDataScope<ResultState>,
    liveId: Int,
    link: String
) {
    // The params are built before Loading and outside the try, so an exception from
    // createImageMessage goes to the caller and no state is emitted.
    val params = SendMessageParams.createImageMessage(liveId, link)

    scope.emit(ResultState.Loading())
    try {
        val resp = apiService.sendMessage(params)
        // An API-level failure passes null as the exception, so observers can tell it apart from
        // the catch branch, which passes the caught exception.
        if (resp.isSuccess()) {
            // emit success
            scope.emit(ResultState.Success(resp.data))
        } else {
            // emit fail from api
            scope.emit(ResultState.Fail(null, resp.message))
        }
    } catch (e: Exception) {
        // Any thrown exception is shown with the generic retry string, not with the exception's
        // own message.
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
