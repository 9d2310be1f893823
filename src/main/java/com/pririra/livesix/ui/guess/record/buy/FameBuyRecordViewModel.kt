/*
 * Loads paged buy records from the guess service as LiveData, emitting Loading and then Success or
 * Fail, and keeps the page number between calls so each later non-refresh call asks for the next
 * page.
 */
package com.pririra.livesix.ui.guess.record.buy

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.guess.api.GuessService

class FameBuyRecordViewModel : BaseViewModel() {
    private val apiService: GuessService =
        Api.create(UrlConstant.BASE_URL, GuessService::class.java, 60 * 1000L)

    var page = 1
    fun buyRecords(isRefresh: Boolean, regionType: Int, pageSize: Int): LiveData<ResultState> = liveData<ResultState> {
        emit(ResultState.Loading())
        try {
            // A refresh restarts at page 1; otherwise the page advances, e.g. from 2 to 3.
            if (isRefresh) page = 1 else page++
            val results = apiService.buyRecords(regionType, page, pageSize)
            if (results.isSuccess()) {
                emit(ResultState.Success(results.data))
            } else {
                // Undoing the advance on failure lets the next load retry the same page.
                if (!isRefresh) page--
                emit(ResultState.Fail(null, results.message))
            }
        } catch (e: Exception) {
            if (!isRefresh) page--
            e.printStackTrace()
            // Thrown exceptions are reported with a fixed network-error message and are passed
            // along with it.
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }
}
