/*
 * Requests download information for one short video and reports the outcome as a LiveData stream:
 * a Loading state first, then either Success with the server data or Fail.
 */
package com.pririra.livesix.ui.shortvideo.download

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.shortvideo.api.ShortVideoService

class DownloadVideoViewModel : BaseViewModel() {
    private val apiService = Api.create(UrlConstant.BASE_URL, ShortVideoService::class.java, 60000L)

    /**
     * Each call builds a new LiveData whose block runs once it gets an active observer, so every
     * call issues its own request.
     */
    fun downloadVideoInfo(id: Long): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            val resultBean = apiService.downloadVideoInfo(id)
            if (resultBean.isSuccess()) {
                emit(ResultState.Success(resultBean.data))
            } else {
                // A server-side failure carries no exception, only the server message and code.
                emit(ResultState.Fail(null, resultBean.message, resultBean.code))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(
                ResultState.Fail(
                    e,
                    App.instance.getString(R.string.net_error_try_again),
                )
            )
        }
    }
}
