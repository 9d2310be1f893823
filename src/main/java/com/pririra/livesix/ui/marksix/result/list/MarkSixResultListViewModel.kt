/*
 * Loads one page of draw history as LiveData, emitting Loading and then Success or Fail.
 * historyCurrentPage is state shared across calls: a refresh resets it to 1, a load-more advances
 * it before the request, and a failed load-more steps it back.
 */
package com.pririra.livesix.ui.marksix.result.list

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

class MarkSixResultListViewModel : BaseViewModel() {
    private val apiService = Api.create(UrlConstant.BASE_URL, MarkSixService::class.java, 60000)
    val pageSize = 10
    var historyCurrentPage = 1

    fun getHistoryList(isRefresh: Boolean, currentYear: Int, currentMonth: Int, currentDay: Int, regionType: Int): LiveData<ResultState> {
        return liveData {
            emit(ResultState.Loading())

            // The page moves before the request, so from page 3 a load-more asks for 4; on failure
            // it returns to 3 and the next attempt asks for 4 again.
            if (isRefresh) {
                historyCurrentPage = 1
            } else {
                historyCurrentPage++
            }

            try {
                val requestBody = HistoryListParams(currentYear, currentMonth, currentDay, historyCurrentPage, pageSize)
                val result = apiService.historyList(requestBody, regionType)
                if (result.isSuccess()) {
                    emit(ResultState.Success(result.data))
                } else {
                    emit(ResultState.Fail(null, result.message))
                    // roll back the page that was not loaded
                    if (!isRefresh) {
                        historyCurrentPage--
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
                if (!isRefresh) {
                    historyCurrentPage--
                }
            }
        }
    }
}
