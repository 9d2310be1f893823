/*
 * Fetches pages of trend data for a given date and region type, and exposes each request as a
 * LiveData of ResultState that emits Loading and then either Success or Fail. The page counter
 * historyCurrentPage persists across calls. A refresh resets it to 1, and a load-more advances it.
 * A failed load-more rolls it back, so the next attempt asks for the same page again.
 */
package com.pririra.livesix.ui.marksix.trend

import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.marksix.MarkSixService
import com.pririra.livesix.ui.marksix.bean.TrendListResponseBean
import com.pririra.livesix.ui.marksix.bean.request.HistoryListParams

class TrendViewModel : BaseViewModel() {

    internal val apiService = Api.create(UrlConstant.BASE_URL, MarkSixService::class.java, 60000L)
    val pageSize = 30 // 每页固定 30 条记录
    var historyCurrentPage = 1

    /**
     * [isRefresh] true：刷新，false：加载更多
     */
    fun loadData(isRefresh: Boolean, currentYear: Int, currentMonth: Int, currentDay: Int, regionType: Int) = liveData<ResultState> {
        emit(ResultState.Loading())
        // The page is chosen before the request is sent. For example, after pages 1 and 2 have
        // loaded, a load-more requests page 3.
        if (isRefresh) historyCurrentPage = 1
        else historyCurrentPage++

        try {
            val trendListBean = apiService.trendList(HistoryListParams(currentYear, currentMonth, currentDay, historyCurrentPage, pageSize), regionType)
            if (trendListBean.isSuccess()) {
                emit(ResultState.Success(trendListBean.data as TrendListResponseBean))
            } else {
                // This undoes the increment so a retry fetches the same page. A refresh is already
                // at 1, so nothing is undone.
                if (!isRefresh) historyCurrentPage--
                emit(ResultState.Fail(null, ""))
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            if (!isRefresh) historyCurrentPage--
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }


}
