/*
 * A view model that searches short videos page by page and sends like and collect toggles to a
 * remote service. Each call returns a LiveData from the liveData coroutine builder. That LiveData
 * first emits Loading, then either Success with the response data, or Fail with the server message
 * or a localized network error. Only the search uses shared state: the page counter, which a
 * refresh resets, a load-more advances and a failed load-more rolls back. The like and collect
 * calls keep no state between calls.
 */
package com.pririra.livesix.ui.shortvideo.search.video

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.shortvideo.api.ShortVideoService
import com.pririra.livesix.ui.shortvideo.bean.request.SearchVideoParams
import com.pririra.livesix.ui.shortvideo.bean.request.ThumbUpOrCollectParams

/**
 * 短视频列表的ViewModel
 */
class VideoViewModel : BaseViewModel() {

    /**
     * The service is created once per view model, with the base URL and a last argument of 60 *
     * 1000L, that is 60000.
     */
    private val apiService = Api.create(
        UrlConstant.BASE_URL,
        ShortVideoService::class.java,
        60 * 1000L
    )

    // 当前页
    private var page = 1

    /**
     * 根据关键字，或者筛选条件短视频列表
     *
     * @param isRefresh 刷新？还是加载更多
     * @param keyword 关键字
     * @param keywordId 标签ID
     * @param keywordType 标签类型
     * @param pubTimeType 发布时间筛选类型
     * @param sortType 排序方式
     * @param pageSize 每页的大小
     */
    fun searchVideoList(
        isRefresh: Boolean,
        keyword: String?,
        keywordId: Long?,
        keywordType: Int?,
        pubTimeType: Int?,
        sortType: Int?,
        pageSize: Int
    ): LiveData<ResultState> = liveData {
        // Loading is emitted before the page changes or any request is sent, so observers can show
        // progress at once.
        emit(ResultState.Loading())
        try {
            // The page is updated before the request. For example, a refresh followed by two
            // load-mores requests pages 1, 2 and 3.
            if (isRefresh) {
                page = 1
            } else {
                page += 1
            }
            val listBean = apiService.searchVideoList(
                SearchVideoParams(
                    keyword = keyword,
                    page = page,
                    pageSize = pageSize,
                    keywordType = keywordType,
                    keywordId = keywordId,
                    pubTimeType = pubTimeType,
                    sortType = sortType
                )
            )
            if (listBean.isSuccess()) {
                emit(ResultState.Success(listBean.data))
            } else {
                // A failed load-more steps the page back so the next load-more asks for the same
                // page again. If page 3 fails, page returns to 2 and the retry requests 3. A
                // refresh needs no rollback because it stays at 1.
                if (!isRefresh) {
                    page -= 1
                }
                emit(ResultState.Fail(message = listBean.message, code = listBean.code))
            }
        } catch (e: Exception) {
            // The same rollback covers exceptions thrown by the request itself.
            if (!isRefresh) {
                page -= 1
            }
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }

    /**
     * 给视频点赞
     *
     * 0:取消点赞，1:点赞
     */
    fun thumbUpVideo(
        isThumbUp: Boolean,
        videoId: Long
    ): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            // The status field sends 1 to like the video and 0 to remove the like.
            val resultBean = apiService.thumbUpVideo(
                ThumbUpOrCollectParams(
                    status = if (isThumbUp) 1 else 0,
                    videoId = videoId
                )
            )
            if (resultBean.isSuccess()) {
                emit(ResultState.Success(resultBean.data))
            } else {
                // Unlike the search, this failure passes only the server message and no code.
                emit(ResultState.Fail(message = resultBean.message))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }

    /**
     * 给视频收藏/取消收藏
     *
     * 0:取消收藏，1:收藏
     */
    fun collectVideo(
        isCollect: Boolean,
        videoId: Long
    ): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            // The collect request reuses the status field: 1 collects and 0 removes the
            // collection.
            val resultBean = apiService.collectVideo(
                ThumbUpOrCollectParams(
                    status = if (isCollect) 1 else 0,
                    videoId = videoId
                )
            )
            if (resultBean.isSuccess()) {
                emit(ResultState.Success(resultBean.data))
            } else {
                emit(ResultState.Fail(message = resultBean.message))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }
}
