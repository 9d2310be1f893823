/*
 * Fetches the daily task list and claims a task's award through an ActiveService client, each as a
 * new LiveData of ResultState. Every call first emits Loading and then one further state: Success
 * with the response data, Fail with the server's message and code, or Fail with the caught
 * exception and a localized network-error text.
 */
package com.pririra.livesix.ui.active.dailytask

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.active.api.ActiveService

class DailyTaskViewModel() : BaseViewModel() {

    /**
     * Created once per view model and shared by both methods.
     */
    private val apiService = Api.create(UrlConstant.BASE_URL, ActiveService::class.java, 60000L)


    /**
     * The liveData block runs when the result gains an active observer, and each call returns a
     * new LiveData, so calling again sends a new request.
     */
    fun dailyTask(): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            val bean = apiService.dailyTask()
            if (bean.isSuccess()) {
                emit(ResultState.Success(bean.data))
            } else {
                emit(ResultState.Fail(e = null, message = bean.message, code = bean.code))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // No code is passed here, and the message comes from app resources rather than the
            // response.
            emit(ResultState.Fail(e = e, App.instance.getString(R.string.net_error_try_again)))
        }
    }

    fun getAward(taskId: Long?): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            val bean = apiService.getAward(taskId)
            if (bean.isSuccess()) {
                emit(ResultState.Success(bean.data))
            } else {
                emit(ResultState.Fail(e = null, message = bean.message, code = bean.code))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e = e, App.instance.getString(R.string.net_error_try_again)))
        }
    }


}
