/*
 * Fetches the paged notification list and marks a notification read through the short-video
 * service. Each call returns a LiveData that emits Loading, then Success with the response data or
 * Fail with a message. The page counter lives in the view model, so refresh and load-more calls
 * must share one instance.
 */
package com.pririra.livesix.ui.shortvideo.notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.shortvideo.api.ShortVideoService
import com.pririra.livesix.ui.shortvideo.bean.request.ReadParams

class VideoNotificationViewModel : BaseViewModel() {

    private val apiService = Api.create(
        UrlConstant.BASE_URL, ShortVideoService::class.java, 60000L
    )

    /**
     * Current page number; starts at 1 and is reset by a refresh.
     */
    private var page: Int = 1

    fun msgList(isRefresh: Boolean, pageSize: Int): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            if (isRefresh) {
                page = 1
            } else {
                // Load-more advances the page before the request and steps it back on a failed or
                // thrown request. For example, from page 3, a failed load-more leaves the page at
                // 3, so the next try asks for 4 again.
                page++
            }
            val result = apiService.msgList(page, pageSize)
            if (result.isSuccess()) {
                emit(ResultState.Success(result.data))
            } else {
                if (!isRefresh) page--
                emit(ResultState.Fail(null, result.message))
            }
        } catch (e: Exception) {
            if (!isRefresh) page--
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }

    }

    fun readNotification(id: Long): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            val result = apiService.markMsgRead(ReadParams(id))
            if (result.isSuccess()) {
                emit(ResultState.Success(result.data))
            } else {
                emit(ResultState.Fail(null, result.message))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }

    }


}
