/*
 * Wraps LiveService's task endpoints as LiveData for the task screen: listing a room's tasks,
 * receiving a task and completing a task process. Each call builds a new liveData block that, once
 * observed, emits Loading and then a Success or Fail result.
 */
package com.pririra.livesix.ui.live.task

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.live.api.LiveService

class LiveTaskViewModel:BaseViewModel(){

    /**
     * One service instance serves all three requests of this view model.
     */
    private val apiService: LiveService = Api.create(UrlConstant.BASE_URL, LiveService::class.java, 60000L)

    /**
     * A server-side failure passes on the server's message and code with no exception. A thrown
     * exception is logged and reported with a generic localized retry message instead.
     */
    fun liveTask(liveId:Int) = liveData {
        emit(ResultState.Loading())
        try {
            apiService.liveTaskList(liveId).let {
                if(it.isSuccess()){
                    emit(ResultState.Success(it.data))
                }else{
                    emit(ResultState.Fail(null, it.message, it.code))
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }

    /**
     * Same pattern as liveTask, identifying the task by room id and task id.
     */
    fun receiveTask(liveId: Long,taskId:Long) = liveData {
        emit(ResultState.Loading())
        try {
            apiService.receiveTask(liveId, taskId).let {
                if(it.isSuccess()){
                    emit(ResultState.Success(it.data))
                }else{
                    emit(ResultState.Fail(null, it.message, it.code))
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }

    /**
     * Takes liveTaskProcessId rather than the task id that receiveTask uses. Results are handled
     * as in liveTask.
     */
    fun completeTask(liveTaskProcessId:Long) = liveData {
        emit(ResultState.Loading())
        try {
            apiService.completeTask(liveTaskProcessId).let {
                if(it.isSuccess()){
                    emit(ResultState.Success(it.data))
                }else{
                    emit(ResultState.Fail(null, it.message, it.code))
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }

}
