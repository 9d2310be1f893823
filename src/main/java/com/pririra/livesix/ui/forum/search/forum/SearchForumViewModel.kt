/*
 * Backs a post search screen with paged keyword search and post likes, each returned as a LiveData
 * that emits Loading, then Success or Fail. Search keeps a page counter across calls: refresh
 * resets it, load-more advances it, and a failed load-more steps it back.
 */
package com.pririra.livesix.ui.forum.search.forum

import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.forum.api.ForumService
import com.pririra.livesix.ui.forum.api.bean.request.ArticleLikeParams

/**
 * 全局搜索-帖子
 */
class SearchForumViewModel : BaseViewModel() {

    private val apiService =
        Api.create(UrlConstant.BASE_URL, ForumService::class.java, 60_000)

    /**
     * Last page requested; starting at 1 means the first load-more after construction asks for
     * page 2.
     */
    private var page = 1

    fun searchForum(
        isRefresh: Boolean,
        regionType: Int,
        keyword: String,
        pageSize: Int
    ) = liveData<ResultState> {
        emit(ResultState.Loading())

        try {
            if (isRefresh)
                page = 1
            else
                page++
            val response = apiService.forumPage(keyword, page, pageSize, null, null)
            if (response.isSuccess()) {
                emit(ResultState.Success(response.data))
            } else {
                // Undoing the increment lets a retry ask for the same page, e.g. page 3 fails,
                // page returns to 2, and the next load-more requests 3 again.
                if (!isRefresh)
                    page--

                emit(ResultState.Fail(null, response.message, response.code))
            }

        } catch (e: Exception) {
            if (!isRefresh)
                page--

            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }

    fun thumbUpForum(
        isThumbUp: Int?,
        resId: Long
    ) = liveData<ResultState> {
        emit(ResultState.Loading())

        try {
            val response = apiService.articleLike(
                ArticleLikeParams(resId, isThumbUp)
            )
            if (response.isSuccess())
                emit(ResultState.Success(response.data))
            else
                emit(ResultState.Fail(null, response.message))

        } catch (e: Exception) {
            e.printStackTrace()
            // Unlike search, failures here carry no response code.
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }

}
