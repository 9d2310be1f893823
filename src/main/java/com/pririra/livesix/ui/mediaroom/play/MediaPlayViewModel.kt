/*
 * Exposes three media-room network calls for a play screen as LiveData streams. Each method builds
 * a liveData coroutine block that emits Loading first, calls the service shared by the whole view
 * model, and then emits Success with the response data or Fail with the server message. Any
 * exception is printed and turned into Fail with a localized network-error string. The androidx
 * liveData builder starts its block only once the returned LiveData has an active observer, so a
 * caller must observe it for the request to run.
 */
package com.pririra.livesix.ui.mediaroom.play

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.mediaroom.api.MediaRoomService
import com.pririra.livesix.ui.mediaroom.api.bean.request.MediaCollectParams

class MediaPlayViewModel: BaseViewModel() {
    /**
     * One service instance is shared by all three methods.
     */
    private val apiService = Api.create(
        UrlConstant.BASE_URL,
        MediaRoomService::class.java,
        60000L
    )

    fun filmDetail(filmId: Long?): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            val resultBean = apiService.filmDetail(filmId)
            if (resultBean.isSuccess()) {
                emit(ResultState.Success(resultBean.data))
            } else {
                // A null exception marks a server-side rejection, which sets it apart from the
                // thrown-error Fail in the catch block.
                emit(ResultState.Fail(null, resultBean.message))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }

    fun addFilmCollect(filmId: Long?, isCollect :Boolean): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            // A true isCollect is sent as 1 and false as 0, while filmId is passed through even
            // when it is null.
            val mediaCollectParams= MediaCollectParams(filmId,if(isCollect)1 else 0)
            val resultBean = apiService.addFilmCollect(mediaCollectParams)
            if (resultBean.isSuccess()) {
                emit(ResultState.Success(resultBean.data))
            } else {
                emit(ResultState.Fail(null, resultBean.message))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }

    //获取视频播放地址
    fun getPlayUrl(filmId: Long?, episodeId : Long?): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            // episodeId is passed before filmId, the reverse of this method's own parameter order.
            val resultBean = apiService.getPlayUrl(episodeId ,filmId)
            if (resultBean.isSuccess()) {
                emit(ResultState.Success(resultBean.data))
            } else {
                emit(ResultState.Fail(null, resultBean.message))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }
}
