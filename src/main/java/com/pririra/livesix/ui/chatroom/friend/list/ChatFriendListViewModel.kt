/*
 * Backs the chat friend list with three network calls. Each returns a LiveData that first emits
 * Loading, then either Success with the response data or Fail. myFriends pages through friends
 * using the shared field page, which a refresh resets to 1 and a load-more advances. isCanChat and
 * pay are one-shot calls with the same mapping. Server failures carry the response message and
 * code, while exceptions get a generic network-error string.
 */
package com.pririra.livesix.ui.chatroom.friend.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.chatroom.api.ChatRoomService

class ChatFriendListViewModel : BaseViewModel() {

    /**
     * One service instance is shared by all three calls.
     */
    private val apiService =
        Api.create(
            UrlConstant.BASE_URL,
            ChatRoomService::class.java,
            60000
        )


    /**
     * Last page requested by myFriends; this class changes it only there.
     */
    var page = 1
    /**
     * Each call returns a new LiveData whose block runs only once it is observed, so page moves
     * when observation starts, not when this is called.
     */
    fun myFriends(isRefresh: Boolean, pageSize: Int): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            if (isRefresh) {
                page = 1;
            } else {
                // Example: after a refresh (page 1), two load-mores request pages 2 and 3; if page
                // 3 fails, page drops back to 2 and the next load-more asks for 3 again.
                ++page;
            }

            val bean = apiService.myFriends(page, pageSize)
            if (bean.isSuccess()) {

                emit(ResultState.Success(bean.data))
            } else {

                // A refresh needs no rollback because it always restarts at 1.
                if (!isRefresh) {
                    --page;
                }

                emit(ResultState.Fail(null, message = bean.message, code = bean.code))
            }

        } catch (e: Exception) {

            if (!isRefresh) {
                --page;
            }

            e.printStackTrace()
            emit(ResultState.Fail(e, message = App.instance.getString(R.string.net_error_try_again)))
        }
    }

    fun isCanChat(uid: Long?): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            val bean = apiService.isCanChat(uid)
            if (bean.isSuccess()) {
                emit(ResultState.Success(bean.data))
            } else {
                emit(ResultState.Fail(null, message = bean.message, code = bean.code))
            }

        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, message = App.instance.getString(R.string.net_error_try_again)))
        }
    }

    fun pay(): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            val bean = apiService.pay()
            if (bean.isSuccess()) {
                emit(ResultState.Success(bean.data))
            } else {
                emit(ResultState.Fail(null, message = bean.message, code = bean.code))
            }

        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, message = App.instance.getString(R.string.net_error_try_again)))
        }
    }
}
