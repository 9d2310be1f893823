/*
 * Exposes a short video's detail lookup, its deletion and posting a comment on it as LiveData
 * streams of ResultState for the UI to observe. Each call first emits Loading, then a single
 * Success or Fail. Fail carries the server message on a failed response and a generic
 * network-error string when an exception is thrown. Commenting may first upload a local image
 * through the chat service and then send the returned URL with the comment, so the two requests
 * run in that order.
 */
package com.pririra.livesix.ui.shortvideo.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.customerservice.api.ChatServiceService
import com.pririra.livesix.ui.shortvideo.api.ShortVideoService
import com.pririra.livesix.ui.shortvideo.bean.request.DeleteVideoParams
import com.pririra.livesix.ui.shortvideo.bean.request.VideoCommentParams
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class ShortVideoDetailViewModel : BaseViewModel() {

    /**
     * Both services use the base URL and the same 60000 value passed to Api.create; the chat
     * service serves only the image upload in commentVideo.
     */
    private val apiService = Api.create(
        UrlConstant.BASE_URL,
        ShortVideoService::class.java,
        60000
    )

    private val chatServiceService = Api.create(
        UrlConstant.BASE_URL,
        ChatServiceService::class.java,
        60000
    )

    /**
     * Each call builds a new LiveData, and the liveData block runs once it gains an active
     * observer, so the request is sent then rather than at call time.
     */
    fun getVideoDetail(videoId: Long): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            val result = apiService.getVideoDetail(videoId)
            if (result.isSuccess()) {
                emit(ResultState.Success(result.data))
            } else {
                // This branch keeps the server's code, while the catch branch below reports -1
                // instead.
                emit(ResultState.Fail(null, result.message, result.code))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.getInstance().getString(R.string.net_error_try_again), -1))
        }
    }

    fun deleteVideo(videoId: Long): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            val result = apiService.deleteVideo(DeleteVideoParams(videoId))
            if (result.isSuccess()) {
                emit(ResultState.Success(result.data))
            } else {
                // Unlike getVideoDetail, failures here pass no code.
                emit(ResultState.Fail(null, result.message))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.getInstance().getString(R.string.net_error_try_again)))
        }
    }

    fun commentVideo(videoId: String?, content: String?, image: String?): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            // A non-empty path means the image is uploaded first, and the data of that response
            // becomes the comment's image.
            val imgUrl = if (!image.isNullOrEmpty()) {
                //传入参数构成 MultipartBody
                val file = File(image)
                val multipartBody = MultipartBody.Part.createFormData(
                    "image",
                    file.name,
                    file.asRequestBody()
                )
                //提交数据
                val imageResp = chatServiceService.postUploadImg(multipartBody)
                if (imageResp.isSuccess()) {
                    imageResp.data
                } else {
                    emit(
                        ResultState.Fail(
                            null,
                            imageResp.message ?: App.getInstance()
                                .getString(R.string.net_error_try_again)
                        )
                    )
                    // This leaves the whole block, so the comment request is not sent when the
                    // upload fails; observers see Loading and then this Fail.
                    return@liveData
                }
            } else {
                null
            }

            val result = apiService.comment(
                VideoCommentParams(
                    content,
                    null,
                    if (!image.isNullOrEmpty()) {
                        listOf(imgUrl)
                    } else {
                        null
                    },
                    videoId,
                    null,
                    null,
                    2
                )
            )
            if (result.isSuccess()) {
                emit(ResultState.Success(result.data))
            } else {
                emit(ResultState.Fail(null, result.message))
            }
        } catch (e: Exception) {
            // Exceptions from either the upload or the comment call land here, so both report the
            // same generic network message.
            e.printStackTrace()
            emit(ResultState.Fail(e, App.getInstance().getString(R.string.net_error_try_again)))
        }
    }

}
