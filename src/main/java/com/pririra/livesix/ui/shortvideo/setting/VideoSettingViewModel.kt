/*
 * Changes three per-video settings on a remote short-video service: whether comments are allowed,
 * whether downloads are allowed, and whether the video is pinned to the top. Each method returns a
 * new LiveData from the liveData coroutine builder, so the request runs only once the LiveData is
 * observed. It emits Loading first, then either Success with the response data or Fail. On success
 * it also posts a LiveEventBus event with the video id and the new flag, so other screens can
 * update without a reference to this view model.
 */
package com.pririra.livesix.ui.shortvideo.setting

import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.shortvideo.api.ShortVideoService
import com.pririra.livesix.ui.shortvideo.bean.request.EnableCommentParams
import com.pririra.livesix.ui.shortvideo.bean.request.EnableDownloadParams
import com.pririra.livesix.ui.shortvideo.bean.request.SetTopParams
import com.pririra.livesix.ui.shortvideo.setting.event.OnEnableVideoCommentSuccessEvent
import com.pririra.livesix.ui.shortvideo.setting.event.OnEnableVideoDownloadSuccessEvent
import com.pririra.livesix.ui.shortvideo.setting.event.OnSetVideoTopSuccessEvent

class VideoSettingViewModel : BaseViewModel() {

    /**
     * All three methods share this one service instance, built on the base URL with a timeout
     * argument of 60 * 1000L = 60000.
     */
    private val apiService = Api.create(
        UrlConstant.BASE_URL,
        ShortVideoService::class.java,
        60 * 1000L
    )

    /**
     * 开启/关闭评论
     *
     * @param videoId 视频id
     * @param isEnable 是否允许评论
     */
    fun setEnableComment(videoId: Long, isEnable: Boolean) = liveData<ResultState> {
        emit(ResultState.Loading())

        try {
            // The request expects an integer flag, so true becomes 1 and false becomes 0.
            val params = EnableCommentParams(if (isEnable) 1 else 0, videoId)
            val bean = apiService.setEnableComment(params)

            // A server rejection emits Fail with a null exception and the server's message, so
            // observers can tell it apart from a thrown error. The early return also stops the
            // success event from being posted.
            if (!bean.isSuccess()) {
                emit(ResultState.Fail(null, bean.message))
                return@liveData
            }

            emit(ResultState.Success(bean.data))
            // The event is posted only after Success has been emitted, and only for a confirmed
            // change.
            LiveEventBus.get(OnEnableVideoCommentSuccessEvent::class.java)
                .post(OnEnableVideoCommentSuccessEvent(videoId, isEnable))
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception, from the network or from parsing, ends in Fail with the localized
            // retry message.
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }

    /**
     * 开启/关闭下载
     *
     * @param videoId 视频id
     * @param isEnable 是否允许下载
     */
    fun setEnableDownload(videoId: Long, isEnable: Boolean) = liveData<ResultState> {
        emit(ResultState.Loading())

        try {
            val params = EnableDownloadParams(if (isEnable) 1 else 0, videoId)
            val bean = apiService.setEnableDownload(params)

            // Same rejection handling as for comments, and no download event is posted.
            if (!bean.isSuccess()) {
                emit(ResultState.Fail(null, bean.message))
                return@liveData
            }

            emit(ResultState.Success(bean.data))
            LiveEventBus.get(OnEnableVideoDownloadSuccessEvent::class.java)
                .post(OnEnableVideoDownloadSuccessEvent(videoId, isEnable))
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }

    /**
     * 置顶/取消置顶视频
     *
     * @param videoId 视频id
     * @param isTop 是否置顶
     */
    fun setTop(videoId: Long, isTop: Boolean) = liveData<ResultState> {
        emit(ResultState.Loading())

        try {
            val params = SetTopParams(if (isTop) 1 else 0, videoId)
            val bean = apiService.setTop(params)

            // Same rejection handling as for comments, and no top event is posted.
            if (!bean.isSuccess()) {
                emit(ResultState.Fail(null, bean.message))
                return@liveData
            }

            emit(ResultState.Success(bean.data))
            LiveEventBus.get(OnSetVideoTopSuccessEvent::class.java)
                .post(OnSetVideoTopSuccessEvent(videoId, isTop))
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }

}
