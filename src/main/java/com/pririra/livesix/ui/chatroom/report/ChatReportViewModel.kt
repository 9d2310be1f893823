/*
 * Sends a report request and exposes its progress as LiveData. The LiveData first emits Loading,
 * then one Success or one Fail.
 */
package com.pririra.livesix.ui.chatroom.report

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.chatroom.api.ChatRoomService

class ChatReportViewModel : BaseViewModel() {

    private val apiService = Api.create(UrlConstant.BASE_URL, ChatRoomService::class.java, 60000L)

    /**
     * The liveData block runs once it has an active observer, which the activity attaches right
     * after calling this.
     */
    fun report(reportType: Int?, userId: Long?): LiveData<ResultState> = liveData<ResultState> {
        emit(ResultState.Loading())
        try {
            val httpResult = apiService.report(reportType, userId)
            if (httpResult.isSuccess()) {
                emit(ResultState.Success(httpResult.data))
            } else {
                // When the server answers but reports failure, its own message and code are passed
                // through.
                emit(ResultState.Fail(message = httpResult.message, code = httpResult.code))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // When the request throws, the exception is kept, and a generic localized
            // network-error message is shown instead.
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }
}
