/*
 * Fetches a user's follow-count statistics as a LiveData stream: Loading is emitted first, then
 * Success with the response data, or Fail. A rejected response yields Fail with the server's
 * message and code, while a thrown exception yields Fail with the exception and a localized retry
 * message.
 */
package com.pririra.livesix.ui.friend.mine

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.friend.api.UserService

class MyFriendViewModel : BaseViewModel() {

    private val apiService = Api.create(UrlConstant.BASE_URL, UserService::class.java, 60000L)

    /**
     * 用户关注数统计
     * @param uid 用户id
     */
    fun userFriendCount(uid: Long?): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            val result = apiService.userFriendCount(uid)
            if (result.isSuccess())
                emit(ResultState.Success(result.data))
            else
                ResultState.Fail(null, result.message, result.code).also { emit(it) }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception, such as a network error, ends here with a generic localized message,
            // since no server message is available.
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }
}
