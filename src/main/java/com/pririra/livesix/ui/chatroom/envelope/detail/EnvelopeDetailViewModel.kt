/*
 * Fetches one envelope's details by id through ChatRoomService and exposes the outcome as LiveData
 * that emits Loading first, then either Success with the response data or Fail.
 */
package com.pririra.livesix.ui.chatroom.envelope.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.chatroom.api.ChatRoomService

class EnvelopeDetailViewModel : BaseViewModel() {
    private val apiService: ChatRoomService = Api.create(
        UrlConstant.BASE_URL,
        ChatRoomService::class.java, 1000L * 60
    )

    fun envelopeInfo(envelopeId: Long?): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            val response = apiService.envelopeInfo(envelopeId)
            if (response.isSuccess()) {
                emit(ResultState.Success(response.data))
            } else {
                // A rejected response passes on the server's own message and code with no
                // exception.
                emit(ResultState.Fail(null, response.message, response.code))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // A thrown exception becomes a Fail carrying the exception and the app's localized
            // network-error text, so observers always get a displayable message.
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }

}
