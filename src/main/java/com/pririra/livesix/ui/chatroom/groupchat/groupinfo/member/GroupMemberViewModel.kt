/*
 * Loads group member pages from the chat room service and returns each request as a LiveData
 * stream of Loading, then Success or Fail. The page counter is shared across calls: a refresh
 * resets it, a load-more advances it, and a failure puts it back.
 */
package com.pririra.livesix.ui.chatroom.groupchat.groupinfo.member

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.chatroom.api.ChatRoomService

class GroupMemberViewModel : BaseViewModel() {

    val apiService = Api.create(UrlConstant.BASE_URL, ChatRoomService::class.java, 60 * 1000)
    /**
     * Current page number, starting at 1, read and changed by every groupChatUserList call.
     */
    var page = 1

    //获取群成员列表
    fun groupChatUserList(
        isRefresh: Boolean,
        pageSize: Int,
        keyword: String?,
        topic: String?
    ): LiveData<ResultState> {
        return liveData {
            emit(ResultState.Loading())
            // Saved so a failed refresh can restore it: page 3, refresh sets 1, failure returns it
            // to 3.
            val previousPage = page
            try {
                if (isRefresh) {
                    page = 1
                } else {
                    page += 1
                }
                val result = apiService.groupChatUserList(0, page, pageSize, keyword, topic)
                if (result.isSuccess()) {
                    emit(ResultState.Success(result.data))
                } else {
                    // A failed load-more undoes the increment (4 back to 3), so the next load-more
                    // asks for page 4 again.
                    if (!isRefresh) {
                        page -= 1
                    } else {
                        page = previousPage
                    }
                    emit(ResultState.Fail(null, result.message, result.code))
                }
            } catch (e: Exception) {
                if (!isRefresh) {
                    page -= 1
                } else {
                    page = previousPage
                }
                e.printStackTrace()
                emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
            }
        }
    }

}
