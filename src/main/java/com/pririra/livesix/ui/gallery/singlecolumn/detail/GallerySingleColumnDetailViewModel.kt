/*
 * View model for a picture detail screen that loads a picture, posts a comment with optional
 * images, and deletes a picture, each as a LiveData from the coroutine liveData builder. Every
 * call returns a new LiveData whose block runs once it is observed. It emits Loading, then one
 * Success with the response data, or one Fail. Any exception becomes a Fail with a generic
 * network-error string. The comment flow uploads images one at a time and only then submits the
 * comment with the values the uploads returned.
 */
package com.pririra.livesix.ui.gallery.singlecolumn.detail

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
import com.pririra.livesix.ui.gallery.api.bean.request.DeletePictureParams
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class GallerySingleColumnDetailViewModel : BaseViewModel() {

    /**
     * Both clients are built from the same base URL and the same 60000L argument.
     */
    private val galleryService =
        Api.create(UrlConstant.BASE_URL, GalleryService::class.java, 60000L)

    private val commonApiService =
        Api.create(UrlConstant.BASE_URL, CommonApiService::class.java, 60000L)

    /**
     * Only this method passes the server's code into Fail, and it uses -1 when an exception is
     * thrown.
     */
    fun getPictureDetail(pictureId: Long): LiveData<ResultState> = liveData<ResultState> {
        emit(ResultState.Loading())
        try {
            val bean = galleryService.getPictureById(pictureId)
            if (bean.isSuccess()) {
                emit(ResultState.Success(bean.data))
            } else {
                emit(ResultState.Fail(null, bean.message, bean.code))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again), -1))
        }
    }

    fun comment(pictureId: Long, content: String?, imageFiles: List<File>): LiveData<ResultState> =
        liveData<ResultState> {
            emit(ResultState.Loading())

            try {
                // Upload results are added in the same order as imageFiles. An empty list skips
                // the loop and posts a text-only comment.
                val imageList: MutableList<String?> = ArrayList()
                // Upload every image first; stop at the first failed upload.
                for (imageFile in imageFiles) {
                    val part: MultipartBody.Part = MultipartBody.Part.createFormData(
                        "image", imageFile.name, imageFile.asRequestBody()
                    )
                    // Each upload is awaited before the next one starts, so a slow file delays
                    // everything after it.
                    val baseApiBean = commonApiService.postUploadImg(part, "feedback")
                    // A success with null data is treated as a failure, so imageList never gets a
                    // null from this path. Returning here means the comment is never posted, and
                    // images already uploaded go unused.
                    if (!baseApiBean.isSuccess() || baseApiBean.data == null) {
                        val error = baseApiBean.message
                            ?: App.instance.getString(R.string.net_error_try_again)
                        emit(ResultState.Fail(null, error))
                        return@liveData
                    } else {
                        imageList.add(baseApiBean.data)
                    }
                }

                // The arguments are positional: content, the uploaded image values, the picture id
                // as a string, and a fixed 1.
                val baseApiBean = galleryService.commentV2(
                    CommentV2Params(
                        content,
                        null,
                        imageList,
                        pictureId.toString(),
                        null,
                        null,
                        1
                    )
                )
                if (baseApiBean.isSuccess()) {
                    emit(ResultState.Success(baseApiBean.data))
                } else {
                    emit(ResultState.Fail(null, baseApiBean.message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
            }
        }

    /**
     * This follows the same Loading, Success and Fail pattern as comment, but Fail gets no server
     * code.
     */
    fun deletePicture(pictureId: Long): LiveData<ResultState> = liveData<ResultState> {
        emit(ResultState.Loading())
        try {
            val baseApiBean = galleryService.deletePicture(
                DeletePictureParams(
                    pictureId
                )
            )
            if (baseApiBean.isSuccess()) {
                emit(ResultState.Success(baseApiBean.data))
            } else {
                emit(ResultState.Fail(null, baseApiBean.message))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }
}
