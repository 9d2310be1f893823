/*
 * Serves paged winner detail lists to the UI as LiveData that emits Loading, then Success with the
 * response data or Fail with a message. The view model keeps one page counter that all calls
 * share. A refresh resets it to 1, and a load-more advances it before the request and steps it
 * back if the request fails.
 */
package com.pririra.livesix.ui.forum.rank.sublist

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.forum.api.ForumService

class ForumSublistRankViewModel : BaseViewModel() {

    /**
     * Number of the page last requested; refresh calls send 1, and load-more calls send this plus
     * one.
     */
    private var page = 1
    private val apiService =
        Api.create(UrlConstant.BASE_URL, ForumService::class.java, 60000L)

    /**
     * 分页查询得奖者明细列表
     */
    fun winnerDetailList(
        isRefresh: Boolean,
        regionType: Int,
        period: Int,
        subCode: Int,
        year: Int,
        pageSize: Int,
    ): LiveData<ResultState> = liveData<ResultState> {
        emit(ResultState.Loading())
        try {
            if (isRefresh) {
                page = 1
            } else {
                page++
            }
            val response =
                apiService.winnerDetailList(regionType, period, subCode, year, page, pageSize)

            if (response.isSuccess()) {
                emit(ResultState.Success(response.data))
            } else {
                // Undo the increment so the next load-more asks for the same page again; for
                // example, if page 3 fails, the counter returns to 2 and the next call requests 3.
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
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }
}
