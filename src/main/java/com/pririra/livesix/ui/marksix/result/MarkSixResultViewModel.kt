/*
 * Loads the latest result together with the first page of a list for a region and date, returned
 * as LiveData that emits Loading, then one Success or Fail. loadData always fetches the history
 * list, while refreshData chooses between the history and trend lists. On success the payload is a
 * Pair holding the top result's data first and the list's data second, which observers must unpack
 * in that order.
 */
package com.pririra.livesix.ui.marksix.result

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.marksix.MarkSixService
import com.pririra.livesix.ui.marksix.bean.request.HistoryListParams

class MarkSixResultViewModel : BaseViewModel() {

    private val apiService = Api.create(UrlConstant.BASE_URL, MarkSixService::class.java, 60 * 1000L)

    /**
     * Row count for history requests; refreshData uses it for history but asks for 30 rows when it
     * loads the trend list.
     */
    val pageSize = 10

    /**
     * 携带参数，发送网络请求
     */
    fun loadData(currentYear: Int, currentMonth: Int, currentDay: Int, regionType: Int): LiveData<ResultState> {
        return liveData {
            emit(ResultState.Loading())
            try {
                // The two requests run one after the other in the same coroutine, and if either
                // throws, the catch emits Fail, so partial data is never emitted.
                val resultBean = apiService.resultTop(regionType)
                // The page number is fixed at 1, so loadData with these defaults asks for page 1
                // with 10 rows.
                val params = HistoryListParams(currentYear, currentMonth, currentDay, 1, pageSize)
                val historyBean = apiService.historyList(params, regionType)
                if (resultBean.isSuccess() && historyBean.isSuccess()) {
                    val data = Pair(resultBean.data, historyBean.data)
                    emit(ResultState.Success(data))
                } else
                    emit(ResultState.Fail(null, ""))
            } catch (e: Exception) {
                e.printStackTrace()
                emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
            }
        }
    }

    fun refreshData(
        isHistoryList: Boolean,
        currentYear: Int,
        currentMonth: Int,
        currentDay: Int,
        regionType: Int
    ): LiveData<ResultState> {
        return liveData {
            emit(ResultState.Loading())
            try {
                val resultBean = apiService.resultTop(regionType)
                val params =
                    HistoryListParams(currentYear, currentMonth, currentDay, 1, if (isHistoryList) pageSize else 30)
                val historyBean =
                    if (isHistoryList) apiService.historyList(params, regionType)
                    else apiService.trendList(params, regionType)
                // As in loadData, Success needs both responses to succeed; otherwise Fail carries
                // no exception and an empty message.
                if (resultBean.isSuccess() && historyBean.isSuccess()) {
                    val data = Pair(resultBean.data, historyBean.data)
                    emit(ResultState.Success(data))
                } else
                    emit(ResultState.Fail(null, ""))
            } catch (e: Exception) {
                e.printStackTrace()
                emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
            }
        }
    }
}
