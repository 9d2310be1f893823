/*
 * Sends a group notice update for a topic to the chat room service and reports progress as a
 * LiveData stream of ResultState. The stream emits Loading first, then either Success with the
 * response data or Fail. Fail carries the server message and code, or a localized network error if
 * the call throws.
 */
package com.pririra.livesix.ui.chatroom.groupchat.groupinfo.notice

import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.chatroom.api.ChatRoomService
import com.pririra.livesix.ui.chatroom.api.request.GroupChatUpdateParams

class GroupNoticeViewModel : BaseViewModel() {
    private val apiService = Api.create(
        UrlConstant.BASE_URL,
        ChatRoomService::class.java,
        60 * 1000L
    )

    fun updateGroupNotice(topic: String, notice: String?) = liveData {
        emit(ResultState.Loading())
        try {
            // Only notice and topic are filled in; the other three arguments are passed as null.
            val res = apiService.groupChatUpdate(GroupChatUpdateParams(null, null, null, notice, topic))
            if (res.isSuccess()) {
                emit(ResultState.Success(res.data))
            } else {
                emit(ResultState.Fail(null, res.message, res.code))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }
}
