/*
 * Runs comment operations for a library detail screen, each as a LiveData built with the liveData
 * builder. They cover loading root comments with paging kept in the view model, loading replies at
 * a caller-given page, posting a comment (uploading an optional image first) and toggling a like.
 * Every call emits Loading, then exactly one Success carrying the response data or one Fail
 * carrying the server message, or a network-error string when an exception is thrown. Only
 * root-comment paging holds state: rootCommentPage is shared across calls, so overlapping
 * load-more requests each advance it.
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
import com.pririra.livesix.ui.gallery.api.GalleryService
import com.pririra.livesix.ui.gallery.api.bean.request.CommentV2Params
import com.pririra.livesix.ui.gallery.api.bean.request.ThumbUpParams
import com.pririra.livesix.ui.library.api.LibraryService
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 *
 * 评论
 */
class DatumCommentViewModel : BaseViewModel() {

    /**
     * The three service clients are built once per view model against the same base URL, with
     * 60000 passed as the timeout argument. commonApiService uploads images, libraryService lists
     * and posts comments, and apiService sends likes.
     */
    private val commonApiService = Api.create(UrlConstant.BASE_URL, CommonApiService::class.java, 60000)
    private val libraryService = Api.create(UrlConstant.BASE_URL, LibraryService::class.java, 60000)
    private val apiService = Api.create(UrlConstant.BASE_URL, GalleryService::class.java, 60000)

    /**
     * The 1-based number of the last requested root-comment page. It is advanced before each
     * load-more and rolled back on failure, so a retry asks for the same page again.
     */
    private var rootCommentPage = 1

    /**
     * 获取主要评论
     */
    fun getRootComment(isRefresh: Boolean, pageSize: Int, relateId: Long, sortType: Int, regionType: Int, commentId: Long?): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            // A refresh resets to page 1, while load-more increments; for example, after pages 1
            // and 2 have loaded, the next load-more requests page 3.
            if (isRefresh) {
                rootCommentPage = 1
            } else {
                rootCommentPage++
            }
            // -1 表示不指定评论
            val bean = libraryService.commentListV2(relateId, 3, 0, sortType,
                rootCommentPage, pageSize, regionType, if (commentId != null && commentId == -1L) null else commentId)
            if (bean.isSuccess()) {
                emit(ResultState.Success(bean.data))
            } else {
                // Only load-more incremented the counter, so only it is undone here; a failed
                // refresh simply stays at page 1.
                if (!isRefresh) {
                    rootCommentPage--
                }
                emit(ResultState.Fail(null, bean.message))
            }
        } catch (e: Exception) {
            // The same rollback runs when the request throws, so a timeout while loading page 3
            // leaves rootCommentPage at 2.
            if (!isRefresh) {
                rootCommentPage--
            }
            e.printStackTrace()
            emit(ResultState.Fail(e, App.getInstance().getString(R.string.net_error_try_again)))
        }
    }

    /**
     * 获取回复评论
     */
    fun getReplyComment(page: Int, pageSize: Int, relateId: Long, sortType: Int, regionType: Int, commentId: Long?): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            // Replies use the page the caller passes in, so the caller tracks their paging; a
            // commentId of -1 is sent as null, as in getRootComment.
            val bean = libraryService.commentListV2(relateId, 8, 0, sortType,
                page, pageSize, regionType, if (commentId != null && commentId == -1L) null else commentId)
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
     * 评论
     * @param relatedId 关联id
     * @param firstLevelCommentId （1级父级评论id）
     * @param toCommentId 回复的评论id
     * @param toUserId 回复的人
     * @param content 评论内容
     * @param image （图片）
     */
    fun commentReply(relatedId: String?, firstLevelCommentId: String?, toCommentId: Long?, toUserId: Long?, content: String?, image: String?): LiveData<ResultState> =
        liveData {
            emit(ResultState.Loading())
            try {
                var imgUrl: String? = null
                // image is a local file path, and the file is uploaded first so that the comment
                // carries the returned URL rather than the path.
                if (!image.isNullOrEmpty()) {
                    //评论图片
                    val imageFile = File(image)

                    val part = MultipartBody.Part.createFormData("image", imageFile.name, imageFile.asRequestBody())

                    val uploadImgBean = commonApiService.postUploadImg(part, "feedback")

                    if (uploadImgBean.isSuccess()) {
                        imgUrl = uploadImgBean.data
                    } else {
                        emit(ResultState.Fail(null, uploadImgBean.message ?: App.getInstance().getString(R.string.net_error_try_again)))
                        // A failed upload ends the block without posting the comment; the Fail
                        // falls back to the network-error string when the server message is null.
                        return@liveData
                    }
                }

                // imgs is null when no image was given, otherwise a one-element list holding the
                // uploaded URL.
                val imgs = if (image.isNullOrEmpty()) {
                    null
                } else {
                    listOf(imgUrl)
                }
                val params = CommentV2Params(content, firstLevelCommentId, imgs, relatedId, toCommentId, toUserId, 8)
                val bean = libraryService.commentV2(params)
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
     * 评论点赞
     * @param id 评论id
     * @param isThumbUp true 点赞 false 取消点赞
     */
    fun thumbUp(id: Long?, isThumbUp: Boolean): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            // isThumbUp is sent as 1 for a like and 0 for an unlike.
            val params = ThumbUpParams(id.toString(), if (isThumbUp) 1 else 0, 6)
            val bean = apiService.thumbUp(params)
            if (bean.isSuccess()) {
                emit(ResultState.Success(bean.data))
            } else {
                // Only this method passes the response code along with the failure, so the caller
                // can branch on it.
                emit(ResultState.Fail(null, bean.message, bean.code))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.getInstance().getString(R.string.net_error_try_again)))
        }
    }
}
