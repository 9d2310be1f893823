/*
 * Loads a user's forum articles page by page and likes or unlikes articles. Each call returns a
 * LiveData that emits Loading, then either Success with the response data or Fail with a message.
 * Both requests share one ForumService. The list call keeps a page counter across calls, so
 * callers refresh first and then request later pages in order.
 */
package com.pririra.livesix.ui.guess.profile.forum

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

class UserForumListViewModel : BaseViewModel() {

    private val apiService =
        Api.create(UrlConstant.BASE_URL, ForumService::class.java, 60000L)

    /**
     * Page most recently requested. A refresh resets it to 1.
     */
    private var page = 1

    /**
     * 获取用户的文章列表
     */
    fun userForumList(
        isRefresh:Boolean,
        regionType: Int,
        userId: Long,
        pageSize: Int,
    ):LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            if (isRefresh){
                page = 1
            } else {
                // Advance before the request, so after page 2 a load-more asks for page 3.
                page++
            }
            val bean = apiService.forumUserPage(page, pageSize, regionType, userId)
            if (bean.isSuccess()) {
                emit(ResultState.Success(bean.data))
            }else{
                // Undo the advance on a failed load-more, so a retry requests page 3 again rather
                // than skipping to 4.
                if (!isRefresh) page--
                emit(ResultState.Fail(null, bean.message))
            }
        } catch (e: Exception) {
            if (!isRefresh) page--
            e.printStackTrace()
            // Exceptions are reported with a localized retry message instead of the exception
            // text.
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }

    /**
     * 点赞/取消点赞文章
     */
    fun thumbUpForum(isThumbUp: Int?, resId: Long): LiveData<ResultState> {
        return liveData {
            emit(ResultState.Loading())
            try {
                val bean =
                    apiService.articleLike(ArticleLikeParams(resId, isThumbUp))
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
    }
}
