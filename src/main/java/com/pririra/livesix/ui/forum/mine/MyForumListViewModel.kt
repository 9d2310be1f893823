/*
 * Loads pages of the user's own forum articles and sends like toggles through ForumService. Each
 * call returns a fresh LiveData that emits Loading and then exactly one Success or Fail. The page
 * counter is the only state shared between calls: myForumList moves it before the request and
 * restores it when a load-more fails.
 */
package com.pririra.livesix.ui.forum.mine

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

class MyForumListViewModel : BaseViewModel() {

    private val apiService =
            Api.create(UrlConstant.BASE_URL, ForumService::class.java, 60 * 1000L)

    /**
     * Holds the next page to request. It starts at 1, and a refresh resets it there.
     */
    private var page = 1

    fun myForumList(isRefresh: Boolean, articleStatus: Int,regionType:Int,
                    pageSize: Int): LiveData<ResultState> =
        liveData {
            emit(ResultState.Loading())
            try {
                if (isRefresh) {
                    page = 1
                } else {
                    page++
                }
                val response = apiService.forumSelfPage(articleStatus,page, pageSize,regionType)
                if (response.isSuccess()) {
                    emit(ResultState.Success(response.data))
                } else {
                    // Rolling back keeps a failed load-more retryable. From page 3, a load-more
                    // asks for page 4 and fails, which leaves page at 3, so the next attempt asks
                    // for 4 again.
                    if (!isRefresh) {
                        page--
                    }
                    emit(ResultState.Fail(null, response.message))
                }
            } catch (e: Exception) {
                if (!isRefresh) {
                    page--
                }
                e.printStackTrace()
                // Any thrown exception becomes a Fail carrying a generic network-error text rather
                // than the exception's own message.
                emit(ResultState.Fail(e, App.getInstance().getString(R.string.net_error_try_again)))
            }
        }

    fun thumbUpForum(isThumbUp: Int?, resId: Long): LiveData<ResultState> =
        liveData {
            emit(ResultState.Loading())
            try {
                val response = apiService.articleLike(ArticleLikeParams(resId,isThumbUp))
                if (response.isSuccess()) {
                    emit(ResultState.Success(response.data))
                } else {
                    emit(ResultState.Fail(null, response.message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emit(ResultState.Fail(e, App.getInstance().getString(R.string.net_error_try_again)))
            }
        }

}
