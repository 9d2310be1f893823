/*
 * Loads one user's paged article history per region and sends article likes through ForumService.
 * Each call returns a new liveData stream that emits Loading, then exactly one Success or Fail.
 * The only state shared between calls is the page counter: articleHistoryPage advances it before a
 * load-more request and rolls it back on failure, so the first request should pass isRefresh true.
 */
package com.pririra.livesix.ui.forum.history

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

class ForumHistoryListViewModel : BaseViewModel() {

    //论坛接口
    private val apiService = Api.create(UrlConstant.BASE_URL, ForumService::class.java, 60000)

    //当前页码
    private var page = 1

    /**
     * 分页查询文章历史记录
     *
     * @param isRefresh Boolean 刷新传true
     * @param regionType Int 区域:1-澳彩，2-港彩
     * @param pageSize Int 每页大小
     * @param userId Long? 用户id
     * @return LiveData<ResultState>
     */
    fun articleHistoryPage(isRefresh: Boolean, regionType: Int, pageSize: Int, userId: Long?): LiveData<ResultState> =
        liveData {
            emit(ResultState.Loading())
            try {
                // A refresh resets to page 1; a load-more increments first, so page 3 becomes 4
                // and page 4 is requested.
                if (isRefresh) {
                    page = 1
                } else {
                    page++
                }
                // The first argument -1 is passed as is, and userId may be null.
                val response = apiService.articleHistoryPage(-1, regionType, page, pageSize, userId)
                if (response.isSuccess()) {
                    emit(ResultState.Success(response.data))
                } else {
                    // Only a load-more increment is rolled back. Following the example, a failed
                    // request for page 4 returns the counter to 3, so the next load-more asks for
                    // page 4 again; a refresh stays at 1.
                    if (!isRefresh) {
                        page--
                    }
                    emit(
                        ResultState.Fail(
                            null,
                            response.message
                        )
                    )
                }
            } catch (e: Exception) {
                // Exceptions thrown by the request get the same rollback. Their Fail carries the
                // exception plus a generic localized message instead of a server message.
                if (!isRefresh) {
                    page--
                }
                e.printStackTrace()
                emit(
                    ResultState.Fail(
                        e,
                        App.instance.getString(R.string.net_error_try_again)
                    )
                )
            }
        }

    /**
     * 点赞
     *
     * @param isThumbUp Int?
     * @param resId Long 资源ID
     * @return LiveData<ResultState>
     */
    fun thumbUpForum(isThumbUp: Int?, resId: Long): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            // isThumbUp is passed unchanged into ArticleLikeParams along with resId. This call
            // touches no page state, and Success carries the server data as returned.
            val result = apiService.articleLike(
                ArticleLikeParams(
                    resId,
                    isThumbUp
                )
            )
            if (result.isSuccess()) {
                emit(ResultState.Success(result.data))
            } else {
                emit(
                    ResultState.Fail(
                        null,
                        result.message
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(
                ResultState.Fail(
                    e,
                    App.instance.getString(R.string.net_error_try_again)
                )
            )
        }
    }
}
