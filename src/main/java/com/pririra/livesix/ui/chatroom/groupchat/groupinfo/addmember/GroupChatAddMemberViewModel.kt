/*
 * Wraps two chat room network calls as LiveData streams, one for paging through users that can
 * join a group chat and one for adding them. Each stream emits Loading first, then Success with
 * the response data, or Fail with either the server's message and code or the caught exception and
 * a generic network error text. The shared page field carries paging state between search calls,
 * so a refresh must come before load-more for page numbers to start at 1.
 */
package com.pririra.livesix.ui.chatroom.groupchat.groupinfo.addmember

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.chatroom.api.ChatRoomService
import com.pririra.livesix.ui.chatroom.api.request.GroupChatCreateWithAllUserParams

class GroupChatAddMemberViewModel : BaseViewModel() {


    private val apiService: ChatRoomService =
        Api.create(
            com.pririra.livesix.api.UrlConstant.BASE_URL,
            ChatRoomService::class.java,
            60000L
        )

    /**
     * Last page requested; starting at 1 means a load-more issued before any refresh asks for page
     * 2.
     */
    private var page = 1

    /**
     * 群聊成员筛选
     */
    fun groupChatSelectUser(
        isRefresh: Boolean,
        pageSize: Int = 10,
        keyword: String?,
        topic: String?
    ): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        // Captured before the page changes so a failed refresh can put the page back.
        val previousPage = page
        try {
            if (isRefresh) {
                page = 1
            } else {
                page++
            }
            val bean = apiService.groupChatSelectUser(
                page = page,
                pageSize = pageSize,
                keyword = keyword,
                topic = topic
            )
            if (bean.isSuccess()) {
                emit(ResultState.Success(bean.data))
            } else {
                // A failed load-more steps page back, so the next attempt asks for the same page
                // again. For example, if page 3 fails, page returns to 2 and a retry requests 3. A
                // failed refresh restores the page it had, since the list still shows those pages.
                if (!isRefresh) {
                    page--
                } else {
                    page = previousPage
                }
                emit(
                    ResultState.Fail(
                        null,
                        bean.message,
                        bean.code
                    )
                )
            }
        } catch (e: Exception) {
            // Same rollback as a server failure, so a thrown error also leaves page as it stood
            // before this call.
            if (!isRefresh) {
                page--
            } else {
                page = previousPage
            }
            e.printStackTrace()
            // The exception is passed on inside Fail, but the user sees only the generic retry
            // text.
            emit(
                ResultState.Fail(
                    e,
                    App.instance.getString(R.string.net_error_try_again)
                )
            )
        }
    }

    fun groupChatAddMember(
        topic:String?,
        isAll:Boolean,
        uids:List<Long>?,
        ban_uids:List<Long>?,
    ): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            // The constructor takes isAll before topic, which is not the order of this method's
            // parameters.
            val params = GroupChatCreateWithAllUserParams(isAll, topic, uids, ban_uids)
            val bean = apiService.groupChatAddMember(params)
            if (bean.isSuccess()) {
                emit(ResultState.Success(bean.data))
            } else {
                emit(
                    ResultState.Fail(
                        null,
                        bean.message,
                        bean.code
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(
                ResultState.Fail(
                    e,
                    App.instance.getString(R.string.net_error_try_again)
                )
            )
        }
    }

}
