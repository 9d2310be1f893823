/*
 * Each public method returns a new liveData builder that emits Loading, awaits one or more suspend
 * service calls, and then emits Success with the response data or Fail with the server message.
 * Any exception thrown inside a block becomes Fail with a localized network-error string, so
 * observers only ever see ResultState values. The methods share no mutable state besides the
 * service instances, so they can be called in any order. Only comment chains requests: it uploads
 * every image first and posts the comment only after all uploads succeed.
 */
package com.pririra.livesix.ui.forum.detail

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
import com.pririra.livesix.ui.forum.api.bean.request.ArticleLikeParams
import com.pririra.livesix.ui.gallery.api.bean.request.CommentV2Params
import com.pririra.livesix.ui.guess.api.GuessService
import com.pririra.livesix.ui.guess.api.bean.request.FollowParams
import com.pririra.livesix.ui.guess.api.bean.request.RewardPayParams
import java.io.File
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class ForumDetailViewModel : BaseViewModel() {

    /**
     * apiService and forumService are built from identical arguments for ForumService; forumInfo,
     * thumbUpForum and share use apiService, while comment posts through forumService.
     */
    private val apiService = Api.create(UrlConstant.BASE_URL, ForumService::class.java, 60000)

    private val apiGuessService = Api.create(UrlConstant.BASE_URL, GuessService::class.java, 60000)

    private val forumService = Api.create(UrlConstant.BASE_URL, ForumService::class.java, 60000)

    private val commonApiService =
        Api.create(UrlConstant.BASE_URL, CommonApiService::class.java, 60000)


    /**
     * The builder block runs once the returned LiveData gains an active observer, so each call to
     * this method yields a fresh request.
     */
    fun forumInfo(id: Long): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            val bean = apiService.articleDetail(
                id
            )
            if (bean.isSuccess()) {
                emit(ResultState.Success(bean.data))
            } else {
                // This Fail carries no response code, unlike the follow and reward methods, so
                // callers can only tell errors apart by message.
                emit(ResultState.Fail(null, bean.message))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }

    /**
     * isThumbUp is passed through unchanged as status, null included; this method does no mapping
     * of the value.
     */
    fun thumbUpForum(isThumbUp: Int?, resId: Long): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            val bean = apiService.articleLike(
                ArticleLikeParams(
                    resId = resId,
                    status = isThumbUp
                )
            )
            if (bean.isSuccess()) {
                emit(ResultState.Success(bean.data))
            } else {
                emit(ResultState.Fail(null, bean.message))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }

    fun comment(
        pictureId: Long,
        content: String?,
        imageFiles: List<File>
    ): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            // Collects uploaded image URLs in the same order as imageFiles, which is the order
            // they are sent with the comment.
            val imageUrlList = mutableListOf<String>()
            imageFiles.forEach {
                val part =
                    MultipartBody.Part.createFormData("image", it.name, it.asRequestBody())

                // Uploads run one after another, each awaited before the next starts; with three
                // files and a failure on the second, the first stays uploaded but no comment is
                // posted.
                val bean = commonApiService.postUploadImg(part, "forum")

                // A successful response with null data counts as a failure, because a missing URL
                // cannot be sent with the comment.
                if (bean.isSuccess() && bean.data != null) {
                    imageUrlList.add(bean.data)
                } else {
                    // Unlike the other Fail branches, this one falls back to the generic
                    // network-error string when the server message is null.
                    emit(
                        ResultState.Fail(
                            null,
                            bean.message ?: App.instance.getString(R.string.net_error_try_again)
                        )
                    )
                    // Ends the whole builder, so commentV2 is never called after a failed upload.
                    return@liveData
                }
            }
            // With an empty imageFiles list the loop is skipped and the comment is posted with an
            // empty URL list; pictureId is sent as its decimal string.
            val bean = forumService.commentV2(
                CommentV2Params(
                    content,
                    null,
                    imageUrlList,
                    pictureId.toString(),
                    null,
                    null,
                    4
                )
            )
            if (bean.isSuccess()) {
                emit(ResultState.Success(bean.data))
            } else {
                emit(ResultState.Fail(null, bean.message))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }

    /**
     * The boolean is sent as an integer flag: true becomes 1 and false becomes 0, while userId is
     * forwarded even when null.
     */
    fun followUser(isFollow: Boolean, userId: Long?): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            val bean = apiGuessService.followV2User(
                FollowParams(
                    follow = if (isFollow) {
                        1
                    } else {
                        0
                    },
                    userId
                )
            )
            if (bean.isSuccess()) {
                emit(ResultState.Success(bean.data))
            } else {
                // The server code is kept in Fail so the screen can react to specific error codes,
                // not just the message.
                emit(ResultState.Fail(null, bean.message, bean.code))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }

    /**
     * userId is passed straight to the reward panel request; a null value is not checked here.
     */
    fun rewardPanel(userId: Long?): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            val bean = apiGuessService.rewardPanel(
                userId
            )
            if (bean.isSuccess()) {
                emit(ResultState.Success(bean.data))
            } else {
                emit(ResultState.Fail(null, bean.message, bean.code))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }

    /**
     * All three arguments are forwarded unchanged, nulls included, with userId sent as the
     * reward's receiverId.
     */
    fun rewardPay(userId: Long?, rewardAmount: Double?, rewardType: Int?): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            val bean = apiGuessService.rewardPay(
                RewardPayParams(
                    receiverId = userId,
                    rewardAmount = rewardAmount,
                    rewardType = rewardType
                )
            )
            if (bean.isSuccess()) {
                emit(ResultState.Success(bean.data))
            } else {
                emit(ResultState.Fail(null, bean.message, bean.code))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }

    /**
     * forumArticleId may be null and is passed to forumShare as is; failures carry only the
     * message, with no response code.
     */
    fun share(forumArticleId: Long?): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            val bean = apiService.forumShare(
                forumArticleId
            )

            if (bean.isSuccess()){
                emit(ResultState.Success(bean.data))
            }else{
                emit(ResultState.Fail(null, bean.message))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }
}
