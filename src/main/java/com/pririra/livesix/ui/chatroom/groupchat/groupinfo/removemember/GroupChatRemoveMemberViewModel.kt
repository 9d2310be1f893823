/*
 * Loads a paged list of group chat users to pick from for removal, and sends the removal request.
 * Each call returns a LiveData that emits Loading and then one Success or Fail. Both calls use one
 * ChatRoomService client. The page counter is shared across list loads: a refresh resets it to 1,
 * a load-more advances it, and a failed load puts it back so the next attempt asks for the same
 * page. chooseItems is a public mutable list that no method here reads or writes.
 */
package com.pririra.livesix.ui.chatroom.groupchat.groupinfo.removemember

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

class GroupChatRemoveMemberViewModel: BaseViewModel() {
    private val apiService = Api.create(UrlConstant.BASE_URL, ChatRoomService::class.java,60 * 1000L)
    /**
     * Last page requested; it starts at 1 and only groupChatSelectUser changes it.
     */
    private var page = 1
    val chooseItems = mutableListOf<GroupChatUserBean>()
    fun groupChatSelectUser(
        isRefresh: Boolean,
        pageSize: Int = 10,
        keyword: String?,
        topic: String?,
    ): LiveData<ResultState> {
        return liveData<ResultState> {
            emit(ResultState.Loading())
            // Saved before the counter moves so that a failed refresh can restore it; for example,
            // a refresh from page 3 that fails leaves page at 3, not 1.
            val previousPage = page
            try {
                if (isRefresh) {
                    page = 1
                } else {
                    page += 1
                }
                val result = apiService.groupChatUserList(
                    0,
                    page,
                    pageSize,
                    keyword,
                    topic
                )
                if (result.isSuccess()) {
                    emit(ResultState.Success(result.data))
                } else {
                    // Roll back the page advanced for this load
                    if(!isRefresh){
                        page -=1
                    } else {
                        page = previousPage
                    }
                    emit(ResultState.Fail(null, result.message, result.code))
                }
            } catch (e: Exception) {
                // This is the same rollback as the non-success branch: a failed load-more from
                // page 4 returns to 3.
                if (!isRefresh) {
                    page -= 1
                } else {
                    page = previousPage
                }
                e.printStackTrace()
                // Thrown errors carry the exception and a generic network-error string, but no
                // server code.
                emit(
                    ResultState.Fail(
                        e, App.instance.getString(R.string.net_error_try_again),
                    ),
                )
            }
        }
    }

    fun groupChatRemoveMember(
        topic: String?,
        userIdList: List<Long>,
    ): LiveData<ResultState> {
        return liveData<ResultState> {
            emit(ResultState.Loading())
            try {
                // The removal request reuses the create-group params type, filled with the topic
                // and the ids to remove.
                val params = GroupChatCreateParams(topic,userIdList)
                val result = apiService.groupChatRemoveMember(
                    params
                )
                if (result.isSuccess()) {
                    emit(ResultState.Success(result.data))
                } else {
                    emit(ResultState.Fail(null, result.message, result.code))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emit(
                    ResultState.Fail(
                        e, App.instance.getString(R.string.net_error_try_again),
                    ),
                )
            }
        }
    }
}
