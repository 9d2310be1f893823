/*
 * Exposes two blacklist calls to the UI as LiveData that emits Loading and then one Success or
 * Fail: a paged fetch of blocked users and a block/unblock request. Both go through the same
 * ChatRoomService client, and paging state lives in the shared page counter.
 */
package com.pririra.livesix.ui.chatroom.blacklist

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.chatroom.api.ChatRoomService
import com.pririra.livesix.ui.chatroom.api.request.BlockParams

class ChatBlackListViewModel : BaseViewModel() {
    private val apiService: ChatRoomService  = Api.create(UrlConstant.BASE_URL, ChatRoomService::class.java, 60 * 1000)

    /**
     * Refresh resets this to 1, while loading more advances it before the request and rolls it
     * back on failure or exception, so 2 becomes 3 and returns to 2.
     */
    var page = 1

    fun blockedList(isRefresh: Boolean, pageSize: Int): LiveData<ResultState> {
        return liveData {
            emit(ResultState.Loading())
            try {
                if (isRefresh) {
                    page = 1
                } else {
                    page++
                }
                val bean = apiService.blockedList(page, pageSize)
                if (bean.isSuccess()) {
                    emit(ResultState.Success(bean.data))
                } else {
                    if (!isRefresh) {
                        page--
                    }
                    emit(ResultState.Fail(null, bean.message))
                }
            } catch (e: Exception) {
                if (!isRefresh) {
                    page--
                }
                e.printStackTrace()
                // A network or parsing exception reports a localized retry message instead of the
                // server's.
                emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
            }
        }
    }

    fun block(isBlock: Boolean, userId: Long?): LiveData<ResultState> {
        return liveData {
            emit(ResultState.Loading())
            try {
                // The flag is 1 to block and 0 to unblock.
                val params = BlockParams(if (isBlock) 1 else 0, userId)
                val bean = apiService.block(params)
                if (bean.isSuccess()) {
                    emit(ResultState.Success(bean.data))
                } else {
                    // Unlike blockedList, this failure also passes the server code.
                    emit(ResultState.Fail(null, bean.message, bean.code))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
            }
        }
    }

}
