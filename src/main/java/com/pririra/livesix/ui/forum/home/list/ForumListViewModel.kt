/*
 * Fetches pages of forum posts and sends like requests through a ForumService client with a 60000
 * ms timeout. Each call returns LiveData that emits Loading, then Success with the response data
 * or Fail with a message. The shared page counter makes forumPage calls depend on order: a refresh
 * restarts paging and a load-more advances it.
 */
package com.pririra.livesix.ui.forum.home.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.forum.api.ForumService
import com.pririra.livesix.ui.forum.api.bean.request.ArticleLikeParams

class ForumListViewModel: BaseViewModel() {

    private val apiService: ForumService = Api.create(UrlConstant.BASE_URL, ForumService::class.java, 60000L)

    /**
     * Page number of the last forumPage request; only forumPage changes it.
     */
    private var page = 1
    fun forumPage(
        isRefresh: Boolean,
        keyword: String,
        regionType: Int,
        sort: Int,
        pageSize: Int
    ): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            // Example: after pages 1 and 2 have loaded, a load-more requests page 3, while a
            // refresh requests page 1 again.
            if (isRefresh) page = 1 else page ++
            val res = apiService.forumPage(keyword, page, pageSize, regionType, sort)
            if (res.isSuccess()) emit(ResultState.Success(res.data))
            else {
                // Rolls back the increment so that a failed page 3 is requested as 3 again on the
                // next load-more.
                if (!isRefresh) page --
                emit(ResultState.Fail(null, res.message))
            }
        } catch (e: Exception) {
            if (!isRefresh) page --
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }

    fun thumbUpForum(
        isThumbUp: Int?,
        resId: Long): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            // isThumbUp is passed through as given, including null.
            val bean = apiService.articleLike(ArticleLikeParams(resId, isThumbUp))
            if (bean.isSuccess()) emit(ResultState.Success(bean.data)) else {
                emit(ResultState.Fail(null, bean.message))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }
}
