/*
 * Wraps the picture-detail screen's network calls as LiveData streams of ResultState, each built
 * with the liveData coroutine builder, so a request runs once the returned LiveData gains an
 * active observer. Methods that make their own request emit Loading first. They then emit either
 * Success with the response data or Fail with a message, and catch exceptions so they surface as
 * Fail rather than escaping the coroutine. The recommendation page number lives in this view
 * model: getPictureDetailAndRecommend resets it and loadMoreRecommend advances it. Comment paging,
 * root comments and replies go to overloads that receive this view model itself.
 */
package com.pririra.livesix.ui.gallery.detail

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
import com.pririra.livesix.ui.gallery.api.bean.request.CollectParams
import com.pririra.livesix.ui.gallery.api.bean.request.ThumbUpParams

class PictureDetailViewModel : BaseViewModel() {

    /**
     * Both clients use the same base URL and numeric argument and differ only in the service
     * interface; every request written out in this class goes through apiService.
     */
    val apiService = Api.create(
        UrlConstant.BASE_URL,
        GalleryService::class.java, 60000L
    )

    val commonApiService = Api.create(
        UrlConstant.BASE_URL,
        CommonApiService::class.java, 60000L
    )

    /**
     * Private, so only the two recommend methods move it; it holds the page last asked for, e.g. 1
     * right after getPictureDetailAndRecommend.
     */
    private var recommendPage = 1
    val recommendPageSize = 10

    /**
     * This class's own methods never read or change these counters or rootCommentPage; the
     * delegated comment calls receive the whole view model, so the counters are reachable there.
     */
    var commentHottestPage = 1
    val commentHottestPageSize = 10
    var commentLeastPage = 1
    val commentLeastPageSize = 10

    var rootCommentPage = 1


    /**
     * Each call returns a new LiveData, so calling again, as on a retry, issues a fresh request
     * instead of reusing an earlier result.
     */
    fun getYearsAndPeriods(regionType: Int, pictureTypeId: Long) = liveData<ResultState> {
        emit(ResultState.Loading())

        try {
            val response = apiService.yearsAndPeriod(regionType, pictureTypeId)
            // A response that reports failure without throwing yields the generic retry message
            // with no exception attached.
            if (!response.isSuccess()) {
                emit(ResultState.Fail(null, App.instance.getString(R.string.net_error_try_again)))
                return@liveData
            }
            emit(ResultState.Success(response.data))
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }

    fun getPictureDetail(regionType: Int, pictureId: Long) = liveData<ResultState>() {
        emit(ResultState.Loading())
        try {
            val response = apiService.pictureDetail(regionType, pictureId)
            if (!response.isSuccess()) {
                emit(ResultState.Fail(null, App.instance.getString(R.string.net_error_try_again)))
                return@liveData
            }
            emit(ResultState.Success(response.data))
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }

    /**
     * Fetches the picture and its first recommendation page one after the other in the same
     * coroutine, then delivers both as a single Pair.
     */
    fun getPictureDetailAndRecommend(regionType: Int, pictureId: Long) = liveData<ResultState> {
        emit(ResultState.Loading())
        try {
            // Resetting here means a later loadMoreRecommend continues from page 2 of this
            // picture's recommendations.
            recommendPage = 1

            val pictureDetailResponse = apiService.pictureDetail(regionType, pictureId)
            val recommmendResponse =
                apiService.recommend(regionType, recommendPage, recommendPageSize, pictureId)

            // Fail is emitted only when both requests report failure; if just one succeeds,
            // Success still carries the Pair, with whatever data the failed response returned on
            // its side.
            if (!pictureDetailResponse.isSuccess() && !recommmendResponse.isSuccess()) {
                emit(ResultState.Fail(null, App.instance.getString(R.string.net_error_try_again)))
                return@liveData
            }
            emit(ResultState.Success(Pair(pictureDetailResponse.data, recommmendResponse.data)))
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }

    fun loadMoreRecommend(regionType: Int, pictureId: Long) = liveData<ResultState> {
        emit(ResultState.Loading())
        try {
            // Advanced before the request so it names the page being fetched; from 1 it asks for
            // page 2.
            recommendPage++
            // page size falls back to the service's default
            val response = apiService.recommend(regionType, recommendPage, pictureId = pictureId)
            if (!response.isSuccess()) {
                emit(ResultState.Fail(null, App.instance.getString(R.string.net_error_try_again)))
                // Rolling back keeps the counter on the last page that loaded, so a retry asks for
                // the same page: a failed page 2 returns the counter to 1 and the next call
                // requests 2 again.
                recommendPage--
                return@liveData
            }
            emit(ResultState.Success(response.data))
        } catch (e: Exception) {
            e.printStackTrace()
            // Same rollback when an exception is thrown, so no page is skipped.
            recommendPage--
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }

    /**
     * Only wraps a commentLeastList overload that takes this view model, passing pictureId before
     * regionType; nothing is emitted here, so what observers see depends on that overload.
     */
    fun commentLeastList(
        isRefresh: Boolean,
        regionType: Int,
        pictureId: Long
    ) = liveData<ResultState> {
        commentLeastList(isRefresh, this@PictureDetailViewModel, pictureId, regionType)
    }

    fun commentHottestList(
        isRefresh: Boolean,
        regionType: Int,
        pictureId: Long
    ) = liveData<ResultState> {
        commentHottestList(isRefresh, this@PictureDetailViewModel, pictureId, regionType)
    }

    /**
     * Unlike the detail loaders, a server-reported failure passes response.message to the
     * observer; only thrown exceptions fall back to the generic retry text.
     */
    fun collectPicture(isCollect: Boolean, pictureId: Long) =
        liveData<ResultState> {
            emit(ResultState.Loading())
            try {
                // The id is sent as a string, type is fixed at 1, and isCollect true sends status
                // 1, false sends 0.
                val params = CollectParams(
                    relatedId = pictureId.toString(),
                    status = if (isCollect) 1 else 0,
                    type = 1
                )
                val response = apiService.collect(params)
                if (!response.isSuccess()) {
                    emit(ResultState.Fail(null, response.message))
                    return@liveData
                }

                emit(ResultState.Success(response.data))
            } catch (e: Exception) {
                e.printStackTrace()
                emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
            }
        }

    fun thumbUpPicture(isThumbUp: Boolean, pictureId: Long) =
        liveData<ResultState> {
            emit(ResultState.Loading())

            try {
                // isThumbUp picks the thumb-up status: true sends 1, false sends 0.
                val params = ThumbUpParams(
                    pictureId.toString(),
                    status = if (isThumbUp) 1 else 0,
                    type = 1
                )
                val response = apiService.thumbUp(params)

                if (!response.isSuccess()) {
                    emit(ResultState.Fail(null, response.message))
                    return@liveData
                }
                emit(ResultState.Success(response.data))
            } catch (e: Exception) {
                e.printStackTrace()
                emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
            }
        }

    /**
     * Same request as thumbUpPicture except that the id is a comment id and type is 6 instead of
     * 1.
     */
    fun thumbUpComment(isThumbUp: Boolean, commentId: Long) =
        liveData<ResultState> {
            emit(ResultState.Loading())

            try {
                val params = ThumbUpParams(
                    commentId.toString(),
                    status = if (isThumbUp) 1 else 0,
                    type = 6
                )
                val response = apiService.thumbUp(params)

                if (!response.isSuccess()) {
                    emit(ResultState.Fail(null, response.message))
                    return@liveData
                }
                emit(ResultState.Success(response.data))
            } catch (e: Exception) {
                e.printStackTrace()
                emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
            }
        }

    /**
     * Delegates to a getRootComment overload with reordered arguments: this view model first, and
     * pageSize moved after sortType.
     */
    fun getRootComment(
        isRefresh: Boolean,
        pageSize: Int,
        relateId: Long,
        sortType: Int,
        regionType: Int,
        commentId: Long?
    ) = liveData<ResultState>() {
        getRootComment(
            this@PictureDetailViewModel,
            isRefresh,
            relateId,
            sortType,
            pageSize,
            regionType,
            commentId
        )
    }

    /**
     * Paging here is driven entirely by the caller: page is passed in and no counter in this class
     * is touched.
     */
    fun getReplyComment(
        page: Int,
        pageSize: Int,
        relateId: Long,
        sortType: Int,
        regionType: Int,
        commentId: Long?
    ) = liveData<ResultState>() {
        emit(ResultState.Loading())
        try {
            // Fixed values 7 and 0 fill the second and third parameters; the rest are forwarded in
            // order, and commentId may be null.
            val response = apiService.commentListV2(
                relateId,
                7,
                0,
                sortType,
                page,
                pageSize,
                regionType,
                commentId
            )
            if (!response.isSuccess()) {
                emit(ResultState.Fail(null, response.message))
                return@liveData
            }

            emit(ResultState.Success(response.data))
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }

    /**
     * Delegates to a commentReply overload with image first and this view model second, so this
     * mapping must match that overload's parameter order.
     */
    fun commentReply(
        relatedId: String,
        firstLevelCommentId: String?,
        toCommentId: Long?,
        toUserId: Long?,
        content: String?,
        image: String?
    ) = liveData<ResultState> {
        commentReply(
            image,
            this@PictureDetailViewModel,
            content,
            firstLevelCommentId,
            relatedId,
            toCommentId,
            toUserId
        )
    }

    /**
     * Delegates to a thumbUp overload with this view model; the nullable id is forwarded without a
     * check here.
     */
    fun thumbUp(id: Long?, isThumbUp: Boolean) =
        liveData<ResultState> {
            thumbUp(this@PictureDetailViewModel, id, isThumbUp)
        }
}
