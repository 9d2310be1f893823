/*
 * Posts a comment or reply on a picture and emits Loading, then Success or Fail, into a LiveData
 * builder. If a local image path is given, the file is first uploaded as a multipart part through
 * commonApiService, and the URL that comes back is attached to the comment sent through
 * apiService.
 */
package com.pririra.livesix.ui.gallery.detail

import androidx.lifecycle.LiveDataScope
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.gallery.api.bean.request.CommentV2Params
import java.io.File
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

internal suspend fun LiveDataScope<ResultState>.commentReply(
    image: String?,
    viewModel: PictureDetailViewModel,
    content: String?,
    firstLevelCommentId: String?,
    relatedId: String?,
    toCommentId: Long?,
    toUserId: Long?
) {
    emit(ResultState.Loading())
    try {
        var imgUrl: String? = null
        // A null or empty path skips the upload and leaves imgUrl null, so the comment is sent
        // without an image list.
        if (!image.isNullOrEmpty()) {
            // Upload the local image first, then reference its URL in the comment
            val file = File(image)
            val filePart = MultipartBody.Part.createFormData("image", file.name, file
                .asRequestBody())
            val uploadResponse = viewModel.commonApiService.postUploadImg(filePart, "feedback")
            if (uploadResponse.isSuccess()) {
                imgUrl = uploadResponse.data
            } else {
                emit(
                    ResultState.Fail(
                        null,
                        uploadResponse.message
                            ?: App.instance.getString(R.string.net_error_try_again)
                    )
                )
                // Returning here means no comment is posted when the upload fails, and the
                // upload's own message is shown ahead of the generic network-error text.
                return
            }
        }
        // The image list holds only the uploaded URL, and it is null rather than empty when no
        // image was chosen.
        val response = viewModel.apiService.commentV2(
            CommentV2Params(
            content, firstLevelCommentId, if (!image.isNullOrEmpty()) listOf(
                imgUrl
            ) else null, relatedId, toCommentId, toUserId, 7
        )
        )
        if (response.isSuccess()) {
            emit(ResultState.Success(response.data))
        } else {
            emit(ResultState.Fail(null, response.message))
        }
    } catch (e: Exception) {
        // Any exception, whether from reading the file, the upload or the post, ends in a single
        // Fail carrying the generic retry text.
        e.printStackTrace()
        emit(ResultState.Fail(e, message = App.instance.getString(R.string.net_error_try_again)))
    }
}
