/*
 * Fetches the invite-code info through InviteService and exposes the progress and outcome as a
 * LiveData of ResultState for InviteUserActivity to render.
 */
package com.pririra.livesix.ui.inviteuser

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.invite.api.InviteService

class InviteUserViewModel : BaseViewModel() {
    private val apiService = Api.create(
        baseUrl = UrlConstant.BASE_URL,
        clazz = InviteService::class.java,
        timeOut = 60000L
    )

    /**
     * The block runs once observed. It emits Loading, then Success with the response data (which
     * may be null), or Fail with the server message when isSuccess() is false. Any exception
     * becomes Fail carrying the localized network-error text.
     */
    fun inviteCodeInfo(): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            apiService.inviteCodeInfo().apply {
                if (isSuccess()) {
                    emit(ResultState.Success(this.data))
                } else {
                    emit(ResultState.Fail(e = null, message = this.message))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(
                ResultState.Fail(
                    e = e,
                    message = App.instance.getString(R.string.net_error_try_again)
                )
            )
        }
    }
}
