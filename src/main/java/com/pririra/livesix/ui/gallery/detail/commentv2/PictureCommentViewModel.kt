/*
 * Loads and posts comments for a picture detail screen. Each public method returns a LiveData from
 * the liveData builder that first emits Loading, then calls a service, then emits Success with the
 * response data or Fail. On failure the Fail carries the server message, and on an exception it
 * carries a localized network-error string. Root-comment paging is kept in rootCommentPage, which
 * getRootComment moves forward and rolls back, while reply paging is chosen by the caller.
 * commentReply uploads an optional local image first and then posts the comment with the returned
 * URL.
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
import com.pririra.livesix.ui.gallery.api.bean.request.ThumbUpParams
import java.io.File
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class PictureCommentViewModel : BaseViewModel() {
    /**
     * Both services are built from the same base URL and the same third argument, so they differ
     * only in the interface they expose.
     */
    private val commonApiService = Api.create(UrlConstant.BASE_URL, CommonApiService::class.java, 60_000)
    private val galleryService = Api.create(UrlConstant.BASE_URL, GalleryService::class.java, 60_000)

    // 根评论分页
    var rootCommentPage = 1

    //获取根评论
    fun getRootComment(
        isRefresh: Boolean,
        pageSize: Int,
        relateId: Long,
        sortType: Int,
        regionType: Int,
        commentId: Long?
    ): LiveData<ResultState> =
        liveData {
            emit(ResultState.Loading())
            try {
                // A refresh restarts at page 1, and a load-more bumps the counter before the
                // request; for example, after pages 1 and 2 are shown the counter is 2, so the
                // next load asks for page 3.
                if (isRefresh) {
                    rootCommentPage = 1
                } else {
                    rootCommentPage++
                }
                // Root lists pass the fixed values 1 and 0 here, and a commentId of -1 is sent as
                // null, so -1 and null behave the same.
                val bean = galleryService.commentListV2(
                    relateId,
                    1,
                    0,
                    sortType,
                    rootCommentPage,
                    pageSize,
                    regionType,
                    if (commentId == -1L) null else commentId
                )
                if (bean.isSuccess()) {
                    emit(ResultState.Success(bean.data))
                } else {
                    // A failed load-more undoes the earlier increment so the next attempt requests
                    // the same page again; a refresh stays at 1.
                    if (!isRefresh) {
                        rootCommentPage--
                    }
                    emit(ResultState.Fail(null, message = bean.message))
                }
            } catch (e: Exception) {
                // The same rollback is applied when the request throws, for example taking the
                // counter from 3 back to 2.
                if (!isRefresh) {
                    rootCommentPage--
                }
                e.printStackTrace()
                // The user sees a fixed string resource rather than the exception text.
                emit(ResultState.Fail(e, message = App.instance.getString(R.string.net_error_try_again)))
            }
        }

    //获取回复评论
    fun getReplyComment(
        page: Int,
        pageSize: Int,
        relateId: Long,
        sortType: Int,
        regionType: Int,
        commentId: Long?
    ): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            // Unlike root comments, no page counter is kept here, and 7 replaces the 1 used for
            // root lists.
            val bean = galleryService.commentListV2(
                relateId,
                7,
                0,
                sortType,
                page,
                pageSize,
                regionType,
                commentId = if (commentId == -1L) null else commentId
            )
            if (bean.isSuccess()) {
                emit(ResultState.Success(bean.data))
            } else {
                emit(ResultState.Fail(null, message = bean.message))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(
                ResultState.Fail(
                    e,
                    message = App.instance.getString(R.string.net_error_try_again)
                )
            )
        }
    }

    fun commentReply(
        relatedId: String?,
        firstLevelCommentId: String?,
        toCommentId: Long?,
        toUserId: Long?,
        content: String?,
        image: String?,
    ): LiveData<ResultState> =
        liveData {
            emit(ResultState.Loading())
            try {
                var imgPathUrl: String? = null
                // An image is uploaded only when a non-empty path is given; if the upload fails,
                // Fail is emitted and the comment is never posted.
                if (!image.isNullOrEmpty()) {
                    //图片上传服务器
                    val file = File(image)
                    val filePart: MultipartBody.Part = MultipartBody.Part.createFormData(
                        "image",
                        file.name,
                        file.asRequestBody()
                    )
                    val bean = commonApiService.postUploadImg(filePart, "feedback")
                    if (bean.isSuccess()) {
                        imgPathUrl = bean.data
                    } else {
                        emit(ResultState.Fail(null, bean.message ?: App.instance.getString(R.string.net_error_try_again)))
                        // This exits the liveData block, so no Success or second Fail follows the
                        // upload error.
                        return@liveData
                    }
                }
                // picList stays null without an image; otherwise it is a one-element list holding
                // the URL returned by the upload.
                val imageUrl = if (image.isNullOrEmpty()) null else listOf(imgPathUrl)
                val apiBean = galleryService.commentV2(
                    CommentV2Params(
                        content = content,
                        firstLevelCommentId = firstLevelCommentId,
                        picList = imageUrl,
                        relatedId = relatedId,
                        toCommentId = toCommentId,
                        toUserId = toUserId,
                        type = 7
                    )
                )
                if (apiBean.isSuccess()) {
                    emit(ResultState.Success(apiBean.data))
                } else {
                    emit(ResultState.Fail(null, message = apiBean.message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emit(ResultState.Fail(e, message = App.instance.getString(R.string.net_error_try_again)))
            }
        }

    fun thumbUp(id: Long?, isThumbUp: Boolean): LiveData<ResultState> =
        liveData {
            emit(ResultState.Loading())
            try {
                // The boolean is sent as 1 or 0, alongside the fixed value 6.
                val params = ThumbUpParams(id.toString(), if (isThumbUp) 1 else 0, 6)
                val bean = galleryService.thumbUp(params)
                if (bean.isSuccess()) {
                    emit(ResultState.Success(data = bean.data))
                } else {
                    // Only this Fail also carries the server code, so callers can react to
                    // specific thumb-up errors.
                    emit(
                        ResultState.Fail(
                            null,
                            message = bean.message,
                            code = bean.code
                        )
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emit(
                    ResultState.Fail(
                        e,
                        message = App.instance.getString(R.string.net_error_try_again)
                    )
                )
            }
        }

}
