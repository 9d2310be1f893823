/*
 * Loads the playback list and playback details for the UI as LiveData streams of ResultState. Each
 * method calls the shared PlaybackService client and emits Loading first, then exactly one Success
 * or Fail. Failures from the server and thrown exceptions are turned into Fail values, so
 * observers never see an exception.
 */
package com.pririra.livesix.playback.vm

import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.playback.api.PlaybackService

class PlaybackViewModel : BaseViewModel() {

    private val apiService = Api.create(
        UrlConstant.BASE_URL,
        PlaybackService::class.java,
        60_000
    )

    /**
     * Each call builds a new LiveData, and its block runs only once the LiveData is observed.
     */
    fun getPlaybackList(
        liveRoomId: Int,
        page: Int,
        pageSize: Int = 10
    ) = liveData<ResultState> {
        emit(ResultState.Loading())
        try {
            val bean = apiService.playbackList(
                liveRoomId, page, pageSize
            )
            if (bean.isSuccess()) {
                emit(ResultState.Success(bean.data))
            } else {
                // A server-side failure carries no exception, only the server's message.
                emit(ResultState.Fail(null, bean.message))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception, whether from the network or from parsing, is reported with the same
            // localized retry message.
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }

    fun getPlaybackDetail(
        liveId: Int
    ) = liveData<ResultState> {
        emit(ResultState.Loading())
        try {
            val bean = apiService.playbackDetail(liveId)
            if (bean.isSuccess()) {
                emit(ResultState.Success(bean.data))
            } else {
                emit(ResultState.Fail(null, bean.message))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }
}
