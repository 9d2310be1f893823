/*
 * Loads forum award data as LiveData streams backed by one ForumService. Each builder starts when
 * observed and emits Loading first, then Success with the response data or Fail with the server
 * message. Any exception thrown by the request becomes Fail carrying the exception and the
 * localized network-error text.
 */
package com.pririra.livesix.ui.forum.rank

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.forum.api.ForumService

class ForumRankViewModel : BaseViewModel() {
    /**
     * Built once per view model and shared by both requests; the third argument is passed to
     * Api.create as 60000.
     */
    private val apiService: ForumService = Api.create(UrlConstant.BASE_URL, ForumService::class.java, 60000)

    /**
     * Periods for one region and year; the callers choose the year, for example from
     * awardYearList.
     */
    fun awardPeriodList(region: Int, year: Int): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            val response = apiService.awardPeriodList(region, year)
            // A response that arrives but is not successful yields Fail with a null exception, so
            // observers can tell it apart from a thrown error.
            if (response.isSuccess()) emit(ResultState.Success(response.data)) else emit(ResultState.Fail(null, response.message))
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }

    fun awardYearList(region: Int): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            val response = apiService.awardYearList(region)
            if (response.isSuccess()) emit(ResultState.Success(response.data)) else emit(ResultState.Fail(null, response.message))
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }
}
