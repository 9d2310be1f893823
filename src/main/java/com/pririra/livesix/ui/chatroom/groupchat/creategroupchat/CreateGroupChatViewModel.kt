/*
 * Loads pages of candidate members and creates group chats through ChatRoomService, returning each
 * request as a LiveData of ResultState. Both functions first emit Loading. They then emit Success
 * with the response data, a Fail with the server message and code, or a Fail with a localized
 * network-error text if the call throws. The page counter is the only state shared between calls:
 * groupChatSelectUser moves it before a request and restores it when the request fails.
 */
package com.pririra.livesix.ui.chatroom.groupchat.creategroupchat

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.chatroom.api.ChatRoomService
import com.pririra.livesix.ui.chatroom.api.request.GroupChatCreateWithAllUserParams

class CreateGroupChatViewModel : BaseViewModel() {
    private val apiService = Api.create(
        UrlConstant.BASE_URL,
        ChatRoomService::class.java, 60_000
    )

    /**
     * Last page requested. It starts at 1 and changes before each request, so the first
     * non-refresh call asks for page 2.
     */
    private var page = 1

    /**
     * 获取群聊成员
     */
    fun groupChatSelectUser(
        isRefresh: Boolean,
        pageSize: Int = 10,
        keyword: String?,
        topic: String?
    ): LiveData<ResultState> =
        liveData {
            emit(ResultState.Loading())
            // Saved so a failed refresh can restore the page already reached. For example, on page
            // 3 a refresh sets page to 1; if that fails, page goes back to 3 and the next
            // load-more asks for page 4.
            val previousPage = page
            try {
                if (isRefresh) {
                    page = 1
                } else {
                    page++
                }
                val bean = apiService.groupChatSelectUser(
                    page,
                    pageSize,
                    keyword,
                    topic
                )
                if (bean.isSuccess()) {
                    emit(ResultState.Success(bean.data))
                } else {
                    if (!isRefresh) {
                        // Undoes the increment, so a failed load-more from page 2 leaves page at 2
                        // and a retry asks for page 3 again.
                        page--
                    } else {
                        page = previousPage
                    }
                    emit(ResultState.Fail(null, bean.message, bean.code))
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

    /**
     * 创建群聊
     */
    fun groupChatCreate(
        allUser: Boolean,
        userIdList: List<Long>?,
        banUserIdList: List<Long>?
    ): LiveData<ResultState> =
        liveData {
            emit(ResultState.Loading())
            try {
                // The second argument is always null here; only the all-user flag and the two id
                // lists come from the caller.
                val param = GroupChatCreateWithAllUserParams(
                    allUser,
                    null,
                    userIdList,
                    banUserIdList
                )
                val bean = apiService.groupChatCreate(param)
                if (bean.isSuccess()) {
                    emit(ResultState.Success(bean.data))
                } else {
                    emit(ResultState.Fail(null, bean.message, bean.code))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
            }
        }
}
