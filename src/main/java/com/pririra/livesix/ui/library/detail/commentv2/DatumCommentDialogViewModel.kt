/*
 * Posts a comment on a datum, uploading any attached images first and then sending the comment
 * with the returned image URLs. comment() returns a LiveData that emits Loading and then exactly
 * one Success or Fail. Images are uploaded one at a time in list order, and the first failed
 * upload ends the request before any comment is sent. Both services share the same base URL and
 * the same timeout value.
 */
package com.pririra.livesix.ui.library.detail.commentv2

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
import java.io.File
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class DatumCommentDialogViewModel : BaseViewModel() {

    private val libraryService: LibraryService = Api.create(UrlConstant.BASE_URL, LibraryService::class.java, 60000L)
    private val commonApiService=Api.create(UrlConstant.BASE_URL, CommonApiService::class.java,60000L)

    /**
     * An empty imageFiles list skips the upload loop, so the comment is sent with an empty images
     * list.
     */
    fun comment(datumId: Long, content: String?, imageFiles: List<File>): LiveData<ResultState> {
        return liveData {
            emit(ResultState.Loading())
            try {
                val images = mutableListOf<String>()

                for (file in imageFiles) {
                    val image = MultipartBody.Part.createFormData(
                        "image", // 参数名称
                        file.name, // 文件名称
                        file.asRequestBody() // 创建RequestBody
                    )
                    val uploadResult = commonApiService.postUploadImg(image, "feedback")
                    val imgUrl = uploadResult.data

                    // A success result with null data is treated as a failed upload.
                    if (uploadResult.isSuccess() && imgUrl != null) {
                        images.add(imgUrl)
                    } else {
                        val errMessage = uploadResult.message ?: App.instance.getString(R.string.net_error_try_again)
                        emit(ResultState.Fail(null, errMessage))
                        // Returning from the builder stops the remaining uploads and the comment
                        // call. Images uploaded before the failure stay uploaded, because nothing
                        // here removes them.
                        return@liveData
                    }
                }

                // The arguments are positional. The datum id is sent as a string, and the last
                // value is fixed at 3 for every comment from here.
                val params = CommentV2Params(
                    content,
                    null,
                    images,
                    datumId.toString(),
                    null,
                    null,
                    3
                )

                val responseBeanResult = libraryService.commentV2(params)
                if (responseBeanResult.isSuccess()) {
                    emit(ResultState.Success(responseBeanResult.data))
                } else {
                    // Unlike the upload branch, the server message is passed on without a
                    // fallback, so it may be null.
                    emit(ResultState.Fail(null, responseBeanResult.message))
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
