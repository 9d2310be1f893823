/*
 * Fetches another user's follow and fans counts and reports progress as ResultState values through
 * LiveData. Each call returns a new LiveData that emits Loading, then a single Success or Fail.
 */
package com.pririra.livesix.ui.friend.other

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.friend.api.UserService

class OtherFriendViewModel : BaseViewModel() {

    private val apiService = Api.create(
        UrlConstant.BASE_URL,
        UserService::class.java,
        60 * 1000L
    )

    /**
     * The block runs once the LiveData has an active observer. A response that isn't isSuccess
     * yields Fail with the server message and code, and any exception yields Fail with a localized
     * network-error string.
     */
    fun userFriendCount(uid: Long?): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            val bean = apiService.userFriendCount(uid)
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
