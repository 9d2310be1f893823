/*
 * Backs the short-video publishing screen with two requests to the short-video service, one for
 * pages of labels and one that submits the finished video. Each call returns a LiveData that emits
 * Loading first, then either Success with the response data or Fail. The page counter is kept
 * between getLabelList calls, so refresh and load-more requests depend on the order in which they
 * were made. Any exception is caught and reported as Fail with the localized retry message.
 */
package com.pririra.livesix.ui.shortvideo.publishvideo

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.shortvideo.api.ShortVideoService
import com.pririra.livesix.ui.shortvideo.bean.request.UploadShortVideoParams
import com.pririra.livesix.utils.VideoFileUtil

/**
 * 发布短视频 ViewModel
 */
class PublishVideoViewModel : BaseViewModel() {
    private val apiService = Api.create(UrlConstant.BASE_URL, ShortVideoService::class.java, 60 * 1000)
    /**
     * This is the 1-based number of the last label page requested, and only getLabelList changes
     * it.
     */
    private var page = 1

    fun getLabelList(isRefresh: Boolean, pageSize: Int): LiveData<ResultState> {
        return liveData {
            emit(ResultState.Loading())
            try {
                if (isRefresh) {
                    page = 1
                } else {
                    // Example: after pages 1 and 2 have loaded, a load-more requests page 3. If
                    // that request fails, the decrement below sets the counter back to 2, so the
                    // next load-more asks for page 3 again.
                    page++
                }
                val response = apiService.getLabelList(page, pageSize)
                if (response.isSuccess()) {
                    emit(ResultState.Success(response.data))
                } else {
                    if (!isRefresh) {
                        page--
                    }
                    emit(ResultState.Fail(null, response.message, response.code))
                }
            } catch (e: Exception) {
                if (!isRefresh) {
                    page--
                }
                e.printStackTrace()
                emit(ResultState.Fail(e,App.getInstance().getString(R.string.net_error_try_again)))
            }
        }
    }

    fun uploadShortVideo(enableComment:Boolean,enableDownload:Boolean,labels: List<Long>,ossVideoId:String?, summary:String,thumbnailKey:String?):LiveData<ResultState>{
        return liveData {
            emit(ResultState.Loading())
            try {
                var size = VideoFileUtil.getVideoSize()
                val upload = apiService.uploadShortVideo(
                    UploadShortVideoParams(
                        if(enableComment) 1 else 0,
                        if(enableDownload) 1 else 0,
                        size.y,
                        labels,
                        ossVideoId,
                        summary,
                        thumbnailKey,
                        size.x
                    )
                )
                if (upload.isSuccess()) {
                    emit(ResultState.Success(upload.data))
                } else {
                    // Unlike the label request, this failure carries no response code.
                    emit(ResultState.Fail(null, upload.message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emit(ResultState.Fail(e,App.getInstance().getString(R.string.net_error_try_again)))
            }
        }
    }
}
