/*
 * Posts a comment on a picture, with optional images. Each file is uploaded in turn to the common
 * upload endpoint, and the returned URLs are kept in order. One comment request then carries the
 * text, the URLs and the picture id. The caller follows progress through a LiveData that first
 * emits Loading, then a Success or Fail result.
 */
package com.pririra.livesix.ui.gallery.detail.commentv2

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.CommonApiService
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.gallery.api.GalleryService
import com.pririra.livesix.ui.gallery.api.bean.request.CommentV2Params
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class PictureCommentDialogViewModel : BaseViewModel() {

    private val galleryService =
        Api.create(UrlConstant.BASE_URL, GalleryService::class.java, 60_000)

    private val commonApiService =
        Api.create(UrlConstant.BASE_URL, CommonApiService::class.java, 60_000)

    fun comment(
        pictureId: Long,
        content: String?,
        imageFiles: List<File>,
    ): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            val urls = mutableListOf<String>()
            // An empty imageFiles list skips uploading, so the comment is sent with an empty URL
            // list.
            for (imageFile in imageFiles) {
                val part =
                    MultipartBody.Part.createFormData(
                        "image",
                        imageFile.name,
                        imageFile.asRequestBody(),
                    )

                val uploadBean = commonApiService.postUploadImg(part, "feedback")
                val url = uploadBean.data
                // The first failed upload ends the whole call, so no comment is posted and any
                // images already uploaded go unused. A missing server message falls back to the
                // generic network-error text.
                if (!uploadBean.isSuccess() || url == null) {
                    val message = uploadBean.message
                        ?: App.instance.getString(R.string.net_error_try_again)
                    emit(ResultState.Fail(null, message))
                    return@liveData
                }
                urls.add(url)
            }
            // The picture id is sent as a string. The other arguments are fixed values for every
            // comment made here.
            val bean = galleryService.commentV2(
                CommentV2Params(
                    content,
                    null,
                    urls,
                    pictureId.toString(),
                    null,
                    null,
                    1,
                )
            )

            if (bean.isSuccess()) {
                emit(ResultState.Success(bean.data))
            } else {
                emit(ResultState.Fail(null, bean.message))
            }
        } catch (e: Exception) {
            // Any exception from reading a file, an upload or the comment call ends in Fail, with
            // the exception attached and the generic retry message.
            e.printStackTrace()
            emit(
                ResultState.Fail(
                    e = e,
                    message = App.instance.getString(R.string.net_error_try_again)
                )
            )
        }
    }
}
