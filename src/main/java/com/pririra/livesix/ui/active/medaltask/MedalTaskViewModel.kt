/*
 * Exposes two server calls for a medal-task screen as LiveData of ResultState: one loads the medal
 * tasks, the other claims a task's award. Each call returns a new liveData block that emits
 * Loading first, then Success with the response data, or Fail with the server's message and code.
 * If the request throws, it emits Fail with the exception and a localized network-error string.
 * Both calls share one ActiveService instance created with the view model.
 */
package com.pririra.livesix.ui.active.medaltask

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.active.api.ActiveService

class MedalTaskViewModel : BaseViewModel(){

    private val apiService: ActiveService = Api.create(UrlConstant.BASE_URL, ActiveService::class.java,60*1000L)

    fun medalTask() : LiveData<ResultState> {
        return liveData {
            emit(ResultState.Loading())
            try {
                val bean = apiService.medalTask()
                if (bean.isSuccess()) {
                    emit(ResultState.Success(bean.data))
                } else {
                    emit(ResultState.Fail(null, bean.message, bean.code))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
            }
        }
    }


    /**
     * taskId is forwarded unchanged, null included. Each call starts its own request, so calling
     * it twice claims twice.
     */
    fun getAward(taskId : Long?) : LiveData<ResultState> {
        return liveData {
            emit(ResultState.Loading())
            try {
                val bean = apiService.getAward(taskId)
                if (bean.isSuccess()) {
                    emit(ResultState.Success(bean.data))
                } else {
                    emit(ResultState.Fail(null, bean.message, bean.code))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
            }
        }
    }

}
