/*
 * Backs the today-task screen: it loads today's task list and claims a task's award through one
 * shared ActiveService. Each method returns a fresh liveData that reports Loading, then Success
 * with the response data or Fail. A Fail from the server keeps its message and code, and a thrown
 * exception becomes Fail carrying the exception and a localized retry message.
 */
package com.pririra.livesix.ui.active.todaytask

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.active.api.ActiveService

class TodayTaskViewModel : BaseViewModel(){
    private val apiService: ActiveService = Api.create(UrlConstant.BASE_URL, ActiveService::class.java,60*1000L)

    fun todayTask() : LiveData<ResultState> {
        return liveData {
            emit(ResultState.Loading())
            try {
                val bean = apiService.todayTask()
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
     * Same request and state sequence as the medal screen's getAward. A null taskId is passed to
     * the service as is.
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
                // Catching Exception here means no request failure reaches the observer as a
                // crash.
                e.printStackTrace()
                emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
            }
        }
    }

}
