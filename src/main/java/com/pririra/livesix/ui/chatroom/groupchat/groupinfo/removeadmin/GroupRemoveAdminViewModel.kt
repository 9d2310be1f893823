/*
 * Loads pages of group chat users filtered by an optional keyword and topic, and removes admins by
 * user id. Each operation returns a LiveData of ResultState that starts with Loading. The page
 * field holds paging state across calls: a refresh resets it to 1, a load-more advances it, and a
 * failed request rolls it back so the next call asks for the same page again.
 */
package com.pririra.livesix.ui.chatroom.groupchat.groupinfo.removeadmin

import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.chatroom.api.ChatRoomService
import com.pririra.livesix.ui.chatroom.api.request.GroupChatCreateParams

class GroupRemoveAdminViewModel : BaseViewModel() {
    val apiService = Api.create(
        UrlConstant.BASE_URL,
        ChatRoomService::class.java,
        60 * 1000L
    )
    var page = 1

    fun groupChatUserList(
        isRefresh: Boolean,
        pageSize: Int,
        keyword: String?,
        topic: String?
    ) = liveData {
        emit(ResultState.Loading())
        // Example: with page at 3, a refresh sets it to 1; if that refresh fails, page goes back
        // to 3.
        val previousPage = page
        try {
            if (isRefresh) page = 1 else page++
            val res = apiService.groupChatUserList(1, page, pageSize, keyword, topic)
            if (res.isSuccess()) {
                emit(ResultState.Success(res.data))
            } else {
                // A failed refresh restores the page it had, since the list still shows those pages.
                if (!isRefresh) page-- else page = previousPage
                emit(ResultState.Fail(null, res.message, res.code))
            }
        } catch (e: Exception) {
            // A thrown exception rolls back the same way as a server failure, so a failed
            // load-more from page 3 to 4 leaves page at 3.
            if (!isRefresh) page-- else page = previousPage
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }

    fun groupChatRemoveAdmin(topic: String?, userIdList: List<Long>) = liveData {
        emit(ResultState.Loading())
        try {
            val res = apiService.groupChatRemoveAdmin(
                GroupChatCreateParams(topic, userIdList)
            )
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
