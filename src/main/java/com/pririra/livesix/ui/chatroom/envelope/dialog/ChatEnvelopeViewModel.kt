/*
 * Submits an EnvelopeGrabParams request through grabHongBao and reports the result as LiveData,
 * emitting Loading first and then Success with the response data or Fail.
 */
package com.pririra.livesix.ui.chatroom.envelope.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.chatroom.api.ChatRoomService
import com.pririra.livesix.ui.chatroom.api.request.EnvelopeGrabParams

class ChatEnvelopeViewModel : BaseViewModel() {


    private val apiService: ChatRoomService = Api.create(
        UrlConstant.BASE_URL,
        ChatRoomService::class.java,
        1000L * 60
    )

    fun grabHongBao(params: EnvelopeGrabParams): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            val response = apiService.grabHongBao(params)
            if (response.isSuccess()) {
                emit(ResultState.Success(response.data))
            } else {
                // A rejected grab passes on the server's message and code, so the caller can show
                // why it was refused.
                emit(
                    ResultState.Fail(
                        null,
                        message = response.message,
                        code = response.code
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // A thrown exception yields Fail with the exception but no server message or code,
            // which leaves any user-facing text to the observer.
            emit(ResultState.Fail(e, message = ""))
        }
    }

}
