/*
 * Exposes the forum comment screen's server calls as LiveData streams: root comment paging, reply
 * paging, posting a comment with an optional image, and toggling a like. Each method returns a new
 * liveData block that first emits Loading and then exactly one Success or Fail. Fail carries the
 * server message, or a localized network error when an exception is thrown. Only root comment
 * paging keeps state between calls: the page counter rootCommentPage, which stays correct only if
 * each load-more's result arrives before the next one starts.
 */
package com.pririra.livesix.ui.forum.comment

import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.CommonApiService
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.forum.api.ForumService
import com.pririra.livesix.ui.gallery.api.GalleryService
import com.pririra.livesix.ui.gallery.api.bean.request.CommentV2Params
import com.pririra.livesix.ui.gallery.api.bean.request.ThumbUpParams
import java.io.File
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class ForumCommentViewModel : BaseViewModel() {

    val commonApiService: CommonApiService
    val forumService: ForumService
    val apiService: GalleryService

    /**
     * All three services share the base URL and the same third argument, so they are set up once
     * per view model instance and reused by every request.
     */
    init {
        commonApiService = Api.create(UrlConstant.BASE_URL, CommonApiService::class.java, 60_000L)
        forumService = Api.create(UrlConstant.BASE_URL, ForumService::class.java, 60_000L)
        apiService = Api.create(UrlConstant.BASE_URL, GalleryService::class.java, 60_000L)
    }

    // 记录页数
    private var rootCommentPage = 1

    /**
     * 获取根评论
     *
     * @param isRefresh 是否第一页
     * @param pageSize 每页大小
     * @param relateId 对象id
     * @param sortType 排序规则
     */
    fun getRootComment(isRefresh: Boolean, pageSize: Int, relateId: Long, sortType: Int, commentId: Long?) = liveData<ResultState> {
        emit(ResultState.Loading())
        // Refresh resets the page to 1. Load-more increments it before the request. A commentId of
        // -1 is sent as null, so -1 means no specific comment is targeted.
        try {
            // 页数
            if (isRefresh) rootCommentPage = 1 else rootCommentPage++
            // 根评论
            val response = forumService.commentListV2(relateId, 4, 0, sortType, rootCommentPage, pageSize, if (commentId == -1L) null else commentId)

            if (response.isSuccess()) {
                emit(ResultState.Success(response.data))
            } else {
                // A failed load-more rolls the counter back so the next attempt asks for the same
                // page again. For example, with page 3 loaded, load-more moves to 4, the call
                // fails, and the counter returns to 3. A refresh needs no rollback because it
                // stays at 1.
                if (!isRefresh) rootCommentPage--
                emit(ResultState.Fail(null, response.message))
            }
        } catch (e: Exception) {
            // The counter is rolled back here too, so an exception leaves the same state as a
            // failed response.
            if (!isRefresh) rootCommentPage--
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }

    /**
     * 获取二级评论
     *
     * @param page 第几页
     * @param pageSize 每页大小
     * @param relateId 父评论id
     * @param sortType 排序类型
     * @param commentId 评论id
     */
    fun getReplyComment(page: Int, pageSize: Int, relateId: Long, sortType: Int, commentId: Long?) = liveData<ResultState> {
        emit(ResultState.Loading())
        try {
            // Unlike root comments, the caller supplies the page, so this method keeps no state.
            // The request differs from the root query in its second argument, 9 instead of 4. The
            // -1 handling of commentId is the same.
            val response = forumService.commentListV2(relateId, 9, 0, sortType, page, pageSize, if (commentId == -1L) null else commentId)
            if (response.isSuccess()) {
                emit(ResultState.Success(response.data))
            } else {
                emit(ResultState.Fail(null, response.message))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }

    /**
     * 发布评论（回复某个评论）及回复评论的回复
     *
     * @param relatedId 对象id
     * @param firstLevelCommentId 父评论id
     * @param toCommentId 评论id
     * @param toUserId 被回复人id
     * @param content 文本内容
     * @param image 图片
     * @return 评论结果
     */
    fun commentReply(
        relatedId: String,
        firstLevelCommentId: String?,
        toCommentId: Long?,
        toUserId: Long?,
        content: String?,
        image: String?,
    ) = liveData<ResultState> {
        emit(ResultState.Loading())
        try {
            var imageUrl: String? = null

            // 有图片时先上传图片
            if (!image.isNullOrEmpty()) {
                val cropFile = File(image)
                val imgName = cropFile.name
                val part = MultipartBody.Part.createFormData("image", imgName, cropFile.asRequestBody())

                val imgResponse = commonApiService.postUploadImg(part, "forum")
                if (!imgResponse.isSuccess()) {
                    // If the upload fails, the comment is never posted. The server's message is
                    // used, or the generic network error if that message is null.
                    val message = imgResponse.message ?: App.instance.getString(R.string.net_error_try_again)
                    emit(ResultState.Fail(null, message))
                    // This ends the liveData block, so no further value is emitted after the
                    // upload failure.
                    return@liveData
                }
                imageUrl = imgResponse.data
            }

            // 发布评论
            val imageUrls = if (image.isNullOrEmpty()) null else listOf(imageUrl)
            // The image field is null when no image path was given. Otherwise it is a one-element
            // list holding the URL returned by the upload.
            val params = CommentV2Params(content, firstLevelCommentId, imageUrls, relatedId, toCommentId, toUserId, 9)
            val response = forumService.commentV2(params)
            if (response.isSuccess()) {
                emit(ResultState.Success(response.data))
            } else {
                emit(ResultState.Fail(null, response.message))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }

    /**
     * 点赞与取消点赞
     *
     * @param id 发布id
     * @param isThumbUp 是否点赞
     * @return 点赞结果
     */
    fun thumbUp(id: Long?, isThumbUp: Boolean) = liveData<ResultState> {
        emit(ResultState.Loading())
        try {
            // The like flag is sent as 1 for like and 0 for unlike.
            val params = ThumbUpParams(id.toString(), if (isThumbUp) {
                1
            } else {
                0
            }, 6)

            val response = apiService.thumbUp(params)
            if (response.isSuccess()) {
                emit(ResultState.Success(response.data))
            } else {
                // This branch also passes the response code, so observers can tell server
                // rejections apart, unlike the other methods' Fail results.
                emit(ResultState.Fail(null, response.message, response.code))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }

}
