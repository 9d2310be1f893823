/*
 * Fetches the film home index on each call and wraps it as LiveData that emits Loading, then
 * Success with the response data or Fail with the server message.
 */
package com.pririra.livesix.ui.mediaroom.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.mediaroom.api.MediaRoomService

class MediaRoomHomeViewModel : BaseViewModel() {

    private val apiService = Api.create(UrlConstant.BASE_URL, MediaRoomService::class.java, 60000L)

    fun filmIndex(): LiveData<ResultState> = liveData<ResultState> {
        emit(ResultState.Loading())
        try {
            val response = apiService.filmIndex()
            if (response.isSuccess()) {
                emit(ResultState.Success(response.data))  //把数据返回去
            } else {
                emit(ResultState.Fail(null, response.message))
            }
        } catch (e: Exception) {
            // Any thrown exception is logged and reported with the generic retry string rather
            // than its own message.
            e.printStackTrace()
            emit(ResultState.Fail(e, App.getInstance().getString(R.string.net_error_try_again)))
        }
    }
}
