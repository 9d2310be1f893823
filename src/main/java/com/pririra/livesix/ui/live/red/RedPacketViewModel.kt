/*
 * Wraps the red-packet receive request in a LiveData for the UI. Each call builds a new liveData
 * block that emits Loading first, then Success with the response data, Fail with the server
 * message, or Fail with the exception.
 */
package com.pririra.livesix.ui.live.red

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.red.RedPacketService
import com.pririra.livesix.ui.live.api.bean.request.GetRedPacketParams

class RedPacketViewModel : BaseViewModel() {

    private val apiService = Api.create(UrlConstant.BASE_URL, RedPacketService::class.java, 60000L)

    fun postReceiveRedPacket(params: GetRedPacketParams): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            val response = apiService.postReceiveRedPacket(params)
            if (response.isSuccess()) {
                emit(ResultState.Success(response.data))
            } else {
                emit(ResultState.Fail(null, response.message))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, ""))
        }
    }

}
