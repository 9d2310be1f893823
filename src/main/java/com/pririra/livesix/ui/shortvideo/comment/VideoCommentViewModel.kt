/*
 * Builds the LiveData streams for a short-video comment screen: paged root comments and replies,
 * posting a comment or reply with an optional image, liking, and pinning. Each method returns a
 * liveData builder whose request runs once the LiveData gains an active observer. It emits
 * Loading, then Success with the response data, or Fail with the server message, or a
 * network-error string if an exception is thrown. Posting with an image takes two requests: the
 * file is uploaded first, and the returned data goes into the comment parameters. The only shared
 * state is the root-comment page counter, which getRootComment moves forward and restores on
 * failure.
 */
package com.pririra.livesix.ui.shortvideo.comment

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.customerservice.api.ChatServiceService
import com.pririra.livesix.ui.gallery.api.GalleryService
import com.pririra.livesix.ui.gallery.api.bean.request.ThumbUpParams
import com.pririra.livesix.ui.shortvideo.api.ShortVideoService
import com.pririra.livesix.ui.shortvideo.bean.request.CommentTopParams
import com.pririra.livesix.ui.shortvideo.bean.request.VideoCommentParams
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class VideoCommentViewModel : BaseViewModel() {
    /**
     * The three service clients share one base URL and the same 60 * 1000 timeout argument, so the
     * comment, upload and like calls differ only in the service interface used.
     */
    private val apiService = Api.create(UrlConstant.BASE_URL, ShortVideoService::class.java, 60 * 1000)
    private val chatServiceService = Api.create(UrlConstant.BASE_URL, ChatServiceService::class.java, 60 * 1000)
    private val galleryService = Api.create(UrlConstant.BASE_URL, GalleryService::class.java, 60 * 1000)
    /**
     * Holds the page last asked for by getRootComment and starts at 1. Example: after pages 1 and
     * 2 have loaded it is 2, a load-more asks for 3, and if that fails it goes back to 2.
     */
    private var rootCommentPage = 1 //评论页码

    fun getRootComment(isRefresh: Boolean, pageSize: Int, relateId: Long, commentId: Long?): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        // Taken before the counter changes so that both failure paths below can restore it.
        val previousPage = rootCommentPage
        try {
            if (isRefresh) {
                rootCommentPage = 1
            } else {
                rootCommentPage++
            }
            // This passes the fixed arguments 2 and 0. getReplyComment makes the same call with 6
            // in place of 2.
            val bean = apiService.commentList(relateId, 2, 0, rootCommentPage, pageSize, commentId)
            if (bean.isSuccess()) {
                emit(ResultState.Success(bean.data))
            } else {
                // Both refresh and load-more roll back. After a failed refresh the counter keeps
                // the last page that loaded, so the next load-more asks for the page after it.
                rootCommentPage = previousPage
                emit(ResultState.Fail(null, bean.message))
            }
        } catch (e: Exception) {
            // A thrown exception restores the counter just as a server failure does, so a retry
            // asks for the same page again.
            rootCommentPage = previousPage
            e.printStackTrace()
            emit(ResultState.Fail(e, App.getInstance().getString(R.string.net_error_try_again)))
        }
    }

    /**
     * Keeps no page state: the caller chooses the page, so any retry after a failure is the
     * caller's job.
     */
    fun getReplyComment(page: Int, pageSize: Int, relateId: Long, commentId: Long?): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            val bean = apiService.commentList(relateId, 6, 0, page, pageSize, commentId)
            if (bean.isSuccess()) {
                emit(ResultState.Success(bean.data))
            } else {
                emit(ResultState.Fail(null, bean.message))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.getInstance().getString(R.string.net_error_try_again)))
        }
    }

    fun commentVideo(videoId: String, content: String?, image: String?): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            // With no image path, or an empty one, nothing is uploaded and imgPath stays null.
            // Otherwise the file at that path is sent as a multipart part named "image".
            val imgPath = if (image.isNullOrEmpty()) {
                null
            } else {
                val file = File(image)
                val part: MultipartBody.Part = MultipartBody.Part.createFormData("image", file.name, file.asRequestBody())
                val bean = chatServiceService.postUploadImg(part)
                if (bean.isSuccess()) {
                    bean.data
                } else {
                    // A failed upload ends the whole block, so the comment itself is never posted.
                    // If the server gave no message, the network-error text is used instead.
                    emit(ResultState.Fail(null, bean.message ?: App.getInstance().getString(R.string.net_error_try_again)))
                    return@liveData
                }
            }
            // The image list is sent only when an image path was given, and then holds the single
            // value the upload returned. Content may be null, so an image-only comment is passed
            // through.
            val bean = apiService.comment(VideoCommentParams(content,null, if (image.isNullOrEmpty()) null else listOf(imgPath),videoId,null,null,2))
            if (bean.isSuccess()) {
                emit(ResultState.Success(bean.data))
            } else {
                emit(ResultState.Fail(null, bean.message))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.getInstance().getString(R.string.net_error_try_again)))
        }
    }

    /**
     * Follows the same upload-then-post path as commentVideo. It also passes the first-level
     * comment, the target comment and the target user, and uses 6 where commentVideo uses 2.
     */
    fun commentReply(relatedId: String, firstLevelCommentId: String?, toCommentId: Long?, toUserId: Long?, content: String?, image: String?): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            val imgPath = if (image.isNullOrEmpty()) {
                null
            } else {
                val file = File(image)
                val part: MultipartBody.Part = MultipartBody.Part.createFormData("image", file.name, file.asRequestBody())
                val bean = chatServiceService.postUploadImg(part)
                if (bean.isSuccess()) {
                    bean.data
                } else {
                    emit(ResultState.Fail(null, bean.message ?: App.getInstance().getString(R.string.net_error_try_again)))
                    return@liveData
                }
            }
            val bean = apiService.comment(VideoCommentParams(content,firstLevelCommentId, if (image.isNullOrEmpty()) null else listOf(imgPath),relatedId,toCommentId,toUserId,6))
            if (bean.isSuccess()) {
                emit(ResultState.Success(bean.data))
            } else {
                emit(ResultState.Fail(null, bean.message))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.getInstance().getString(R.string.net_error_try_again)))
        }
    }

    fun thumbUp(id:Long?,isThumbUp:Boolean): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            // The like flag is sent as 1 or 0, and the id is turned into its string form.
            val bean = galleryService.thumbUp(ThumbUpParams(id.toString(),if (isThumbUp) 1 else 0, 6))
            if (bean.isSuccess()) {
                emit(ResultState.Success(bean.data))
            } else {
                // Unlike the other methods, this failure also carries bean.code, so observers can
                // tell server error codes apart.
                emit(ResultState.Fail(null, bean.message, bean.code))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.getInstance().getString(R.string.net_error_try_again)))
        }
    }

    fun commentSetTop(commentId: Long,isTop: Boolean): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            // The pin flag is sent as 1 to pin the comment and 0 to unpin it.
            val bean = apiService.commentSetTop(CommentTopParams(if (isTop)1 else 0,commentId))
            if (bean.isSuccess()) {
                emit(ResultState.Success(bean.data))
            } else {
                emit(ResultState.Fail(null, bean.message))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.getInstance().getString(R.string.net_error_try_again)))
        }
    }
}
