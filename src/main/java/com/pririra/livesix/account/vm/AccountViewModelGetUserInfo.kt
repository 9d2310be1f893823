/*
 * Loads user info inside a LiveData builder scope, emitting Loading first and then a Success or
 * Fail result. With refresh it calls the view model's apiService and, on success, stores any
 * non-empty token through TokenManager and the serialized data through UserInfoManager. Without
 * refresh it parses the JSON cached in SPF and wraps it as a response. Any exception is caught and
 * reported as Fail with a localized network-error message.
 */
package com.pririra.livesix.account.vm

import androidx.lifecycle.LiveDataScope

import com.f.l.y.base.manager.TokenManager
import com.live.base.spf.SPF
import com.google.gson.Gson
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.account.api.bean.AccountResponseBean
import com.pririra.livesix.api.bean.ResponseBean
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.utils.UserInfoManager

suspend fun LiveDataScope<ResultState>.getUserInfo(
    refresh: Boolean, accountViewModel: AccountViewModel
) {
    emit(ResultState.Loading())
    try {
        val userInfoResponse = if (refresh) {
            accountViewModel.apiService.getUserInfo()
        } else {
            // Without a refresh, the cached user info is wrapped as a successful response
            val userInfoMode = Gson().fromJson(SPF.userInfoJson, AccountResponseBean::class.java)
            if (userInfoMode != null) {
                ResponseBean(1, "", userInfoMode)
            } else {
                // A null here falls through to Fail with a null message, since
                // userInfoResponse?.message is then null.
                null
            }
        }
        if (userInfoResponse != null && userInfoResponse.isSuccess()) {
            // Cached data is emitted as is and not written back; only freshly fetched data is
            // persisted.
            if (refresh) {
                // A response without a token leaves TokenManager untouched rather than clearing
                // the stored token.
                if (!userInfoResponse.data?.token.isNullOrEmpty()) {
                    TokenManager.setToken(userInfoResponse.data?.token ?: "")
                }
                val jsonString = Gson().toJson(userInfoResponse.data)
                UserInfoManager.setUserInfo(jsonString)
            }
            emit(ResultState.Success(userInfoResponse.data))
        } else {
            emit(ResultState.Fail(null, userInfoResponse?.message))
        }
    } catch (e: Exception) {
        e.printStackTrace()
        emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
    }
}
