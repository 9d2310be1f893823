/*
 * Blocks or unblocks a user through the API, emitting Loading, then Success with the response data
 * or Fail with the server's message and code.
 */
package com.pririra.livesix.ui.chatroom.chat

import androidx.lifecycle.LiveDataScope
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.chatroom.api.request.BlockParams

suspend fun ChatViewModel.block(
    scope: LiveDataScope<ResultState>,
    isBlock: Boolean,
    userId: Long?
) {
    scope.emit(ResultState.Loading())

    try {
        // The flag is sent as 1 to block and 0 to unblock, and a null userId is passed unchanged.
        val params = BlockParams(if (isBlock) 1 else 0, userId)
        val bean = apiService.block(params)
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
