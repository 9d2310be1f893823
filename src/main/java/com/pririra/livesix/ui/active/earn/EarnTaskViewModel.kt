/*
 * Loads the earn-task list and claims a task's award, each exposed as a LiveData of ResultState.
 * Each method emits Loading before its suspend service call. It then emits Success with the data
 * when isSuccess holds, or Fail otherwise. A thrown exception becomes Fail with a localized
 * network-error text.
 */
package com.pririra.livesix.ui.active.earn

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.active.api.ActiveService

class EarnTaskViewModel : BaseViewModel() {
    private val apiService = Api.create(UrlConstant.BASE_URL, ActiveService::class.java, 60000L)

    /**
     * 賺錢任務
     */
    fun earnTask(): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            val bean = apiService.earnTask()
            if (bean.isSuccess()) {
                emit(ResultState.Success(bean.data))
            } else {
                // A null e marks a rejection from the server, unlike the thrown-exception case
                // below.
                emit(ResultState.Fail(e = null, message = bean.message, code = bean.code))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e = e, App.instance.getString(R.string.net_error_try_again)))
        }
    }

    /**
     * taskId goes to the service as given, null included; this method does no check of its own.
     */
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
            // The text comes from App.instance resources, not the response, and no code is given,
            // so observers cannot tell network errors apart by code.
            emit(ResultState.Fail(e = e, App.instance.getString(R.string.net_error_try_again)))
        }
    }

}
