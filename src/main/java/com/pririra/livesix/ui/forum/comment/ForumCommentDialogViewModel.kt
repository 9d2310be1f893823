/*
 * Uploads each picked image, then posts a comment that references the returned image URLs,
 * reporting progress as a LiveData of ResultState. comment() emits Loading first, then uploads the
 * files one by one through commonApiService and stops with Fail at the first upload that does not
 * succeed. Only after every upload succeeds does it call forumService.commentV2 with the collected
 * URLs. Any exception thrown along the way becomes a Fail that carries the exception and a generic
 * retry message.
 */
package com.pririra.livesix.ui.forum.comment

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.CommonApiService
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.forum.api.ForumService
import com.pririra.livesix.ui.gallery.api.bean.request.CommentV2Params
import java.io.File
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class ForumCommentDialogViewModel : BaseViewModel() {
    /**
     * Both services use the same base URL and a timeout of 60 * 1000 = 60000 milliseconds.
     */
    internal val forumService: ForumService = Api.create(
        UrlConstant.BASE_URL,
        ForumService::class.java,
        60 * 1000L
    )

    internal val commonApiService: CommonApiService = Api.create(
        UrlConstant.BASE_URL,
        CommonApiService::class.java,
        60 * 1000L
    )


    /**
     * With an empty imageFiles list no upload runs, and the comment is posted with an empty URL
     * list.
     */
    fun comment(pictureId: Long, content: String?, imageFiles: List<File>): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            val urls = mutableListOf<String>()
            for (img in imageFiles) {
                var part: MultipartBody.Part = MultipartBody.Part.createFormData(
                    "image",
                    img.name,
                    img.asRequestBody()
                )
                val resp = commonApiService.postUploadImg(part, "forum")
                val url = resp.data
                // A success flag with null data still counts as a failure; return@liveData skips
                // the remaining uploads, so no comment is posted with only some of its images.
                if (!resp.isSuccess() || url == null) {
                    val message = resp.message ?: App.instance.getString(R.string.net_error_try_again)
                    emit(ResultState.Fail(null, message))
                    return@liveData
                }
                urls.add(url)
            }
            val params = CommentV2Params(
                content,
                null,
                urls,
                pictureId.toString(),
                null,
                null,
                4
            )
            val resp = forumService.commentV2(params)
            // A failed comment passes resp.message through as it is, with no fallback string,
            // unlike a failed upload.
            if (resp.isSuccess())
                emit(ResultState.Success(resp.data))
            else
                emit(ResultState.Fail(null, resp.message))
        } catch (e: Exception) {
            e.printStackTrace()
            val message = App.instance.getString(R.string.net_error_try_again)
            emit(ResultState.Fail(e, message))
        }
    }
}
