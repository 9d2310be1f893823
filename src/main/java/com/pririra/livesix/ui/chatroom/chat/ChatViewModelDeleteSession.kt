/*
 * Deletes a chat session on the server by topic, emitting Loading, then Success with the response
 * data, Fail with the server's message and code, or Fail with a generic retry message if the call
 * throws.
 */
package com.pririra.livesix.ui.chatroom.chat

import androidx.lifecycle.LiveDataScope
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.chatroom.api.request.DeleteSessionParams

suspend fun ChatViewModel.deleteSession(
    scope: LiveDataScope<ResultState>,
    topic: String?
) {
    scope.emit(ResultState.Loading())

    try {
        // A null topic goes into the request unchanged.
        val params = DeleteSessionParams(topic)
        val bean = apiService.deleteSession(params)
        if (bean.isSuccess()) {
            scope.emit(ResultState.Success(bean.data))
        } else {
            scope.emit(ResultState.Fail(null, bean.message, bean.code))
        }
    } catch (throwable: Exception) {
        throwable.printStackTrace()
        scope.emit(
            ResultState.Fail(
                throwable,
                App.instance.getString(R.string.net_error_try_again)
            )
        )
    }
}
