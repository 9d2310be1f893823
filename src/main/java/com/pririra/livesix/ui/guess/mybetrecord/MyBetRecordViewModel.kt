/*
 * Requests a bet-record list and exposes the result as LiveData. Each call to myBetRecordList
 * builds a liveData block that first emits Loading. It then emits Success with the response data,
 * or Fail with the server's message and code when isSuccess is false.
 */
package com.pririra.livesix.ui.guess.mybetrecord

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.guess.api.GuessService

class MyBetRecordViewModel: BaseViewModel() {
    private val apiService = Api.create(UrlConstant.BASE_URL, GuessService::class.java, 60000L)
    fun myBetRecordList(regionType: Int, userId: Long? = null): LiveData<ResultState> = liveData<ResultState> {
        emit(ResultState.Loading())
        try {
            val bean = apiService.myBetRecordList(regionType, userId)
            if(bean.isSuccess()) {
                emit(ResultState.Success(bean.data))
            } else {
                emit(ResultState.Fail(message = bean.message, code = bean.code))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // A thrown exception, such as a network failure, does not propagate; it becomes a Fail
            // that carries the exception and a localized retry message.
            emit(ResultState.Fail(e, App.getInstance().getString(R.string.net_error_try_again)))
        }
    }
}
