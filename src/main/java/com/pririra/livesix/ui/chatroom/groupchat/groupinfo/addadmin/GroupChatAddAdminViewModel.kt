/*
 * Loads pages of group chat users for picking and sends chosen user ids to the add-admin endpoint
 * through a chat room service. Each call returns a new LiveData that emits Loading, then one
 * Success with the response data or one Fail with the server message and code or a network-error
 * text. The page counter persists between calls, so a refresh followed by load-more calls asks for
 * pages 1, 2, 3 in turn.
 */
package com.pririra.livesix.ui.chatroom.groupchat.groupinfo.addadmin

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.chatroom.api.ChatRoomService
import com.pririra.livesix.ui.chatroom.api.bean.GroupChatUserBean
import com.pririra.livesix.ui.chatroom.api.request.GroupChatCreateParams

class GroupChatAddAdminViewModel : BaseViewModel() {
    private val apiService = Api.create(UrlConstant.BASE_URL, ChatRoomService::class.java, 60 * 1000L)
    private var page = 1
    val chooseItems: MutableList<GroupChatUserBean> = ArrayList()

    fun groupChatSelectUser(isRefresh: Boolean, pageSize: Int = 10, keyword: String?, topic: String?): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        // Saving the page first lets a failed refresh roll back. With page at 3, a refresh sets 1
        // and a failure restores 3. A failed load-more from 3 goes to 4 and back to 3, so the next
        // load-more asks for 4 again.
        val previousPage = page
        try {
            if (isRefresh) {
                page = 1
            } else {
                page++
            }
            val result = apiService.groupChatUserList(0, page, pageSize, keyword, topic)
            if (result.isSuccess()) {
                emit(ResultState.Success(result.data))
            } else {
                if (!isRefresh) {
                    page--
                } else {
                    page = previousPage
                }
                emit(ResultState.Fail(message = result.message, code = result.code))
            }
        } catch (e: Exception) {
            if (!isRefresh) {
                page--
            } else {
                page = previousPage
            }
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }

    fun groupChatAddAdmin(topic: String?, userIdList: List<Long>): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            val params = GroupChatCreateParams(topic, userIdList)
            val result = apiService.groupChatAddAdmin(params)
            if (result.isSuccess()) {
                emit(ResultState.Success(result.data))
            } else {
                emit(ResultState.Fail(message = result.message, code = result.code))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }
}
