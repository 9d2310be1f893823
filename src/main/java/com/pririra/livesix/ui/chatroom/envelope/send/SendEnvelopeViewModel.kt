/*
 * Sends a create-envelope request and reports its progress as a LiveData stream of ResultState
 * values: Loading first, then exactly one Success or Fail. The service is built once per view
 * model with a timeout value of 60 * 1000L, that is 60000.
 */
package com.pririra.livesix.ui.chatroom.envelope.send

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.chatroom.api.ChatRoomService
import com.pririra.livesix.ui.chatroom.api.request.CreateEnvelopeParams

class SendEnvelopeViewModel : BaseViewModel() {
    private val apiService =
        Api.create(UrlConstant.BASE_URL, ChatRoomService::class.java, 60 * 1000L)

    fun createEnvelope(
        amount: String?,
        topic: String?,
        channelType: Int?,
        counts: String?,
        name: String?,
        isLuckType: Boolean?,
        isCoin: Boolean?
    ): LiveData<ResultState> = liveData{
        //发送开始liveData先发射一个loading状态
        emit(ResultState.Loading())
        try {
            //发起请求
            val params = CreateEnvelopeParams(amount, topic, channelType, counts, name, if (isLuckType == true) 2 else 1, if (isCoin == true) 1 else 0)
            var result = apiService.createEnvelope(params)
            if (result.isSuccess()) {
                emit(ResultState.Success(result.data))
            } else {
                // A non-success reply carries the server message and code but no exception.
                emit(ResultState.Fail(null, result.message, result.code))
            }
        } catch (e: Exception) {
            // Any thrown exception, network failures included, ends as Fail with a generic
            // localized retry message instead of the server text.
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }
}
