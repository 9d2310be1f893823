/*
 * Exposes one winner-list request as LiveData of ResultState, emitting Loading first and then
 * either Success with the response data or Fail.
 */
package com.pririra.livesix.ui.forum.rank.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.forum.api.ForumService

class ForumRankListViewModel : BaseViewModel() {
    private val apiService = Api.create(UrlConstant.BASE_URL, ForumService::class.java, 60000L)

    /**
     * Each call builds a new LiveData, and the request runs once it gets an active observer.
     */
    fun winnerList(region: Int, period: Int, year: Int): LiveData<ResultState> =
        liveData {
            emit(ResultState.Loading())
            try {
                val response = apiService.winnerList(region, period, year)
                if (response.isSuccess()) {
                    emit(ResultState.Success(response.data))
                } else {
                    // A non-success response carries no exception, so Fail gets null plus the
                    // server's message.
                    emit(ResultState.Fail(null, response.message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Any thrown exception ends as Fail with a localized network-error text.
                emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
            }
        }
}
