/*
 * Wraps two task-center network calls as LiveData streams that a screen can observe. Each stream
 * first emits Loading. It then emits Success with the response payload, or Fail with the server's
 * message and code. If the request throws, it emits Fail with the exception and a generic retry
 * message. Both calls share one service instance.
 */
package com.pririra.livesix.ui.active

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.active.api.ActiveService

class ActiveCenterViewModel : BaseViewModel() {

    /**
     * Built once for each view model from the base URL, with 60000L passed as the third factory
     * argument, and reused by both calls.
     */
    private val apiService = Api.create(UrlConstant.BASE_URL, ActiveService::class.java, 60000L)


    /**
     * Each call returns a new LiveData, so every call site starts its own request once observed.
     */
    fun userTaskInfo(): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            val data = apiService.userTaskInfo()
            if (data.isSuccess()) {
                emit(ResultState.Success(data.data))
            } else {
                // The null exception lets observers tell a server-reported failure apart from a
                // thrown one.
                emit(ResultState.Fail(e = null, message = data.message, code = data.code))
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            emit(ResultState.Fail(e = exception, message = App.instance.getString(R.string.net_error_try_again)))
        }
    }

    fun userTaskSignIn(): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            val data = apiService.userTaskSignIn()
            if (data.isSuccess()) {
                emit(ResultState.Success(data.data))
            } else {
                emit(ResultState.Fail(e = null, message = data.message, code = data.code))
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            emit(ResultState.Fail(e = exception, message = App.instance.getString(R.string.net_error_try_again)))
        }
    }
}
