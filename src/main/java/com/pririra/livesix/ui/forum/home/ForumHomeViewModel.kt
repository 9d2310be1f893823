/*
 * Requests a forum pre-check for a region type and reports it as LiveData: Loading first, then
 * Success with the reply data or Fail with a message.
 */
package com.pririra.livesix.ui.forum.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.forum.api.ForumService
import com.pririra.livesix.ui.forum.api.bean.request.PreCheckParams

class ForumHomeViewModel : BaseViewModel() {

    private val apiService = Api.create(UrlConstant.BASE_URL, ForumService::class.java, 60000L)

    /**
     * 根据区服类型进行预检查
     * */
    fun preCheck(regionType:Int): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            val response = apiService.preCheck(PreCheckParams(regionType))
            // A reply that arrives but is not successful becomes Fail with no exception and the
            // server's own message.
            if (response.isSuccess()) {
                emit(ResultState.Success(response.data))
            } else {
                emit(ResultState.Fail(null, response.message))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception thrown by the call becomes Fail with that exception and a localized
            // retry message.
            emit(ResultState.Fail(e,  App.instance.getString(R.string.net_error_try_again)))
        }
    }
}
