/*
 * Loads pages of liked forum articles and sets or clears an article like through the forum
 * service, each call returning LiveData that emits Loading and then either Success with the
 * response data or Fail with a message. Both methods share one service instance with a 60000 ms
 * timeout argument. The paging method also keeps a page counter across calls, so a refresh must
 * come before any load-more calls can advance it.
 */
package com.pririra.livesix.ui.forum.thumb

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

    val apiService = Api.create(UrlConstant.BASE_URL, ForumService::class.java, 60000L)

    /**
     * Current page for articleLikePage; a refresh resets it to 1 and each load-more moves it
     * forward.
     */
    private var page = 1

    fun articleLikePage(isRefresh: Boolean, regionType: Int, pageSize: Int): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            if (isRefresh) {
                page = 1
            } else {
                page += 1
            }
            val bean = apiService.articleLikePage(regionType, page, pageSize)
            if (bean.isSuccess()) {
                emit(ResultState.Success(bean.data))
            } else {
                // A failed load-more steps the page back, so the next load-more asks for the same
                // page again; a refresh needs no rollback because it is already 1.
                if (!isRefresh) {
                    page--
                }
                emit(ResultState.Fail(null, bean.message))
            }
        } catch (e: Exception) {
            if (!isRefresh) {
                page--
            }
            e.printStackTrace()
            emit(
                ResultState.Fail(
                    e, App.instance.getString(R.string.net_error_try_again)
                )
            )
        }
    }

    fun thumbUpForum(isThumbUp: Int?, resId: Long): LiveData<ResultState> =
        liveData<ResultState> {
            emit(ResultState.Loading())
            try {
                // isThumbUp may be null and is passed into the params unchanged.
                val params = ArticleLikeParams(resId, isThumbUp)
                val bean = apiService.articleLike(params)
                if (bean.isSuccess()) {
                    emit(ResultState.Success(bean.data))
                } else {
                    emit(ResultState.Fail(null, bean.message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emit(
                    ResultState.Fail(
                        e, App.instance.getString(R.string.net_error_try_again)
                    )
                )
            }
        }

}
