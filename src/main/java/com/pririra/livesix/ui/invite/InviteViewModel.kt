/*
 * Requests invite information from InviteService and exposes the result as LiveData of
 * ResultState. Each inviteInfo call builds a new liveData block. That block emits Loading first
 * and then either Success with the response data or Fail.
 */
package com.pririra.livesix.ui.invite

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.invite.api.InviteService

class InviteViewModel : BaseViewModel() {

    /**
     * The client is created with a timeout of 60 * 1000 = 60000 ms, which is 60 seconds.
     */
    private val apiService =
        Api.create(UrlConstant.BASE_URL, InviteService::class.java, 60 * 1000L)

    /**
     * 拉取邀请信息
     */
    fun inviteInfo(): LiveData<ResultState> {
        return liveData {
            emit(ResultState.Loading())
            try {
                val inviteInfo = apiService.inviteInfo()
                if (inviteInfo.isSuccess()) {
                    emit(ResultState.Success(inviteInfo.data))
                } else {
                    // The throwable is null here, which separates a failure reported by the server
                    // from a thrown exception.
                    emit(ResultState.Fail(null, inviteInfo.message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // On any exception, the Fail carries the exception and a localized network error
                // text instead of a server message.
                emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
            }
        }
    }

}
