/*
 * Loads one page at a time of statistics from the guess service and exposes each request as a
 * LiveData that emits Loading, then Success with the response data or Fail. The shared page
 * counter is reset to 1 on a refresh and advanced before each further load. It is stepped back
 * when that load fails, so the next load-more asks for the same page again.
 */
package com.pririra.livesix.ui.guess.statistics.expert

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.guess.api.GuessService

class ExpertStatisticsRightListViewModel : BaseViewModel() {
    /**
     * Holds the page most recently requested, starting at 1; after a refresh, two load-more calls
     * ask for pages 2 and 3.
     */
    var page = 1
    private val apiService = Api.create(UrlConstant.BASE_URL, GuessService::class.java, 60000L)

    fun mystats(isRefresh: Boolean, regionType: Int?, betType: Int?, pageSize: Int): LiveData<ResultState> {
        return liveData {
            emit(ResultState.Loading())
            var requestPage = 0
            try {
                if (isRefresh) {
                    page = 1
                } else {
                    page++
                }
                requestPage = page
                val bean = apiService.mystats(regionType, betType, 3, page, pageSize)
                if (bean.isSuccess()) {
                    emit(ResultState.Success(bean.data))
                } else {
                    // Roll back the page advanced above, since this page was not loaded, unless a
                    // refresh has reset it meanwhile
                    if (!isRefresh && page == requestPage) {
                        page--
                    }
                    emit(ResultState.Fail(null, bean.message, bean.code))
                }
            } catch (e: Exception) {
                // A thrown exception gets the same rollback as a server failure, so a network
                // error on page 3 leaves page at 2.
                if (!isRefresh && page == requestPage) {
                    page--
                }
                e.printStackTrace()
                emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
            }
        }
    }
}
