/*
 * Exposes the work-detail screen's network calls as LiveData streams: loading a work's details,
 * liking or unliking it, and posting a comment with images. Each method runs in a liveData
 * coroutine that first emits Loading, then emits Success with the response data or Fail with the
 * server message. Any thrown exception becomes Fail with a generic network-error string.
 * Commenting first uploads each image through the common upload service, then sends the returned
 * image strings together with the comment text.
 */
package com.pririra.livesix.ui.library.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.CommonApiService
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.gallery.api.bean.request.CommentV2Params
import com.pririra.livesix.ui.library.api.LibraryService
import com.pririra.livesix.ui.library.api.bean.request.ThumbUpOrCollectParams
import java.io.File
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * LibraryDetailViewModel
 * 作品详情
 */
class LibraryDetailViewModel : BaseViewModel() {

    /**
     * LibraryService
     */
    private val apiService: LibraryService =
        Api.create(UrlConstant.BASE_URL, LibraryService::class.java, 60_000)

    /**
     * A second LibraryService with the same base URL and 60-second timeout; only comment uses it,
     * while datumInfo and thumbUpDatum go through apiService.
     */
    internal val libraryService: LibraryService =
        Api.create(UrlConstant.BASE_URL, LibraryService::class.java, 60_000)

    /**
     * 获取作品详情
     */
    fun datumInfo(id: Long): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            val result = apiService.datumInfo(id)
            if (result.isSuccess()) {
                emit(ResultState.Success(result.data))
            } else {
                // This Fail has no exception and carries the server's own message, which may be
                // null.
                emit(ResultState.Fail(null, result.message))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }

    /**
     * 作品点赞/取消点赞
     * @param isThumbUp Boolean 是否点赞
     * @param resId Long 作品id
     */
    fun thumbUpDatum(isThumbUp: Boolean, resId: Long): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            // The Boolean becomes the status field: true sends 1 to like, and false sends 0 to
            // cancel the like.
            val params = ThumbUpOrCollectParams(
                status = if (isThumbUp) 1 else 0,
                resId = resId
            )
            val result = apiService.thumbUpDatum(params)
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

    // 评论
    internal val commonApiService: CommonApiService =
        Api.create(UrlConstant.BASE_URL, CommonApiService::class.java, 60_000)

    fun comment(
        datumId: Long,
        content: String?,
        imageFiles: List<File>
    ): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {

            // 评论的图片
            val images = mutableListOf<String>()
            // Images upload one at a time in list order, so the collected strings keep the order
            // of imageFiles. An empty list skips uploading and posts the text alone.
            for (file in imageFiles) {
                val requestFile = file.asRequestBody()
                val part = MultipartBody.Part.createFormData("image", file.name, requestFile)
                val responseBean = commonApiService.postUploadImg(part, "feedback")
                if (responseBean.isSuccess() && responseBean.data != null) {
                    images.add(responseBean.data!!)
                } else {
                    val msg = responseBean.message ?: App.instance.getString(R.string.net_error_try_again)
                    emit(ResultState.Fail(null, msg))
                    // The first failed upload ends the whole block, so no comment is posted and
                    // images uploaded earlier are not sent.
                    return@liveData
                }
            }
            // The work id goes into the params as text, and the image strings from the uploads are
            // passed alongside the content.
            val params =
                CommentV2Params(
                    content,
                    null,
                    images,
                    datumId.toString(),
                    null,
                    null,
                    3
                )
            val result = libraryService.commentV2(params)
            if (result.isSuccess()) {
                emit(ResultState.Success(result.data))
            } else {
                emit(ResultState.Fail(null, result.message))
            }
        } catch (e: Exception) {
            // This catches exceptions from both the uploads and the comment post, such as an error
            // reading an image file.
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }
}
