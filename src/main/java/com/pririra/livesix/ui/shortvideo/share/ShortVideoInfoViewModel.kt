/*
 * Loads the share details of one short video and reports them to the UI as ResultState values.
 * Each call to shareVideoInfo returns a new LiveData whose block runs once that LiveData gets an
 * active observer, emitting Loading and then a single Success or Fail.
 */
package com.pririra.livesix.ui.shortvideo.share

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.shortvideo.api.ShortVideoService

class ShortVideoInfoViewModel : BaseViewModel() {
    private val apiService = Api.create(
        UrlConstant.BASE_URL,
        ShortVideoService::class.java,
        60000L
    )

    fun shareVideoInfo(videoId: Long): LiveData<ResultState> {
        return liveData {
            emit(ResultState.Loading())
            try {
                val dataBean = apiService.shareVideoInfo(videoId)
                // A non-successful reply becomes Fail with no exception and the server's message;
                // otherwise Success carries the response data unchanged.
                if (!dataBean.isSuccess()) {
                    emit(ResultState.Fail(null, dataBean.message))
                } else {
                    emit(ResultState.Success(dataBean.data))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emit(
                    ResultState.Fail(
                        e,
                        App.instance.getString(R.string.net_error_try_again)
                    )
                )

            }
        }
    }
}
