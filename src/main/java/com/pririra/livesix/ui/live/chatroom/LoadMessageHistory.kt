/*
 * Loads one page of chat history for a live room and emits Loading, then either Success or Fail,
 * into the given LiveData scope. A refresh resets the view model's shared page counter and wraps
 * the plain list from messageHistory as a single page. Later calls move the counter forward and
 * fetch by message id. Every returned message gets its spannable text built before the result is
 * emitted.
 */
package com.pririra.livesix.ui.live.chatroom

import androidx.lifecycle.LiveDataScope
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResponseBean
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.live.api.bean.HistoryMessagePageResponseBean
import com.pririra.livesix.ui.live.chatroom.bean.LiveMessageModel
import com.pririra.livesix.ui.live.chatroom.parser.MessageSpannableBuilder

suspend fun ChatRoomViewModel.loadMessageHistory(
    scope: LiveDataScope<ResultState>,
    isRefresh: Boolean,
    liveId: Int,
    pageSize: Int,
    msgId: Long?,
    messageSpannableBuilder: MessageSpannableBuilder
) {
    scope.emit(ResultState.Loading())
    try {
        val response =
            if (isRefresh) {
                // Resetting to 0 means the next non-refresh call asks for page 1.
                page = 0
                // The refresh endpoint returns a plain list; wrap it as the first page
                apiService.messageHistory(liveId).let { raw ->
                    val list = raw.data as? List<LiveMessageModel>
                    ResponseBean(
                        raw.code,
                        raw.message,
                        HistoryMessagePageResponseBean(
                            (list?.size ?: 0),
                            list,
                            1,
                            pageSize
                        )
                    )
                }
            } else {
                // The counter is incremented before the request, so with page 2 the call asks for
                // page 3.
                ++page
                apiService.messageHistoryById(liveId, msgId, page = page, pageSize = pageSize)
            }
        if (response.isSuccess()) {
            response.data?.data?.forEach {
                // Rendering happens here, before Success is emitted, so observers receive messages
                // with their spannable text already built.
                it.spannableString = messageSpannableBuilder.parse(it)
            }
            scope.emit(ResultState.Success(response.data))
        } else {
            // The increment is undone on a failed response so the next call retries the same page,
            // for example 3 goes back to 2.
            if (!isRefresh) --page
            scope.emit(ResultState.Fail(null, response.message))
        }
    } catch (e: Exception) {
        // The same rollback applies when the call throws.
        if (!isRefresh) --page
        e.printStackTrace()
        scope.emit(
            ResultState.Fail(
                e,
                App.getInstance().getString(R.string.net_error_try_again)
            )
        )
    }
}
