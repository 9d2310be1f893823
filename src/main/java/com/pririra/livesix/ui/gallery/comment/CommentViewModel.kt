/*
 * Uploads a comment's images and then posts the comment, reporting progress through a LiveData of
 * ResultState. The liveData block first emits Loading. It then uploads each file in turn through
 * the common upload service and collects the returned URLs. Only when every upload succeeds does
 * it send the comment text, the URLs and the picture id to the gallery service. A failed upload, a
 * rejected comment or any thrown exception ends the block with a Fail.
 */
package com.pririra.livesix.ui.gallery.comment

import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.CommonApiService
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.gallery.api.GalleryService
import com.pririra.livesix.ui.gallery.api.bean.request.CommentParams
import java.io.File
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

@Suppress("BlockingMethodInNonBlockingContext")
class CommentViewModel : BaseViewModel() {
    private val galleryService = Api.create(UrlConstant.BASE_URL, GalleryService::class.java, 60000L)
    private val commonApiService = Api.create(UrlConstant.BASE_URL, CommonApiService::class.java, 60000L)

    fun comment(pictureId: Long, content: String?, imageFiles: List<File>) = liveData {
        emit(ResultState.Loading())
        try {
            val imgUrls = mutableListOf<String>()
            // Uploads run one at a time in list order, so the URL list follows the file order. An
            // empty file list skips straight to posting a text-only comment.
            imageFiles.forEach { file ->
                val part = MultipartBody.Part.createFormData("image", file.name, file.asRequestBody())

                val requestUpload = commonApiService.postUploadImg(
                    part, "feedback"
                )

                val data = requestUpload.data
                if (requestUpload.isSuccess() && data != null) {
                    imgUrls.add(data)
                    // This labeled return works like continue and moves on to the next file.
                    return@forEach
                }
                emit(ResultState.Fail(message = requestUpload.message ?: App.instance.getString(R.string.net_error_try_again)))
                // This ends the whole liveData block, so after the first failed upload the comment
                // is never posted and the remaining files are not uploaded.
                return@liveData
            }
            val request = galleryService.comment(CommentParams(content,imgUrls,pictureId.toString()))
            if (request.isSuccess()) {
                emit(ResultState.Success(data = request.data))
                return@liveData
            }
            emit(ResultState.Fail(message = request.message))
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(message = App.instance.getString(R.string.net_error_try_again), e = e))
        }
    }

}
