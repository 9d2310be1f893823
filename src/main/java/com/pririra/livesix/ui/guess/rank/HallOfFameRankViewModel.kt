/*
 * Fetches the bet types for the rank screen and exposes them as LiveData of ResultState. The
 * liveData block runs when the result is observed, emits Loading first, then exactly one Success
 * or Fail.
 */
package com.pririra.livesix.ui.guess.rank

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.guess.api.GuessService

class HallOfFameRankViewModel: BaseViewModel() {

    private val apiService: GuessService =
        Api.create(UrlConstant.BASE_URL, GuessService::class.java, 60 * 1000L)

    fun rankBetTypes(): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            val betTypes = apiService.rankBetTypes()
            if (betTypes.isSuccess()) {
                emit(ResultState.Success(betTypes.data))
            } else {
                // The call returned but reported failure, so Fail carries no exception, only the
                // server's message and code.
                emit(ResultState.Fail(null, betTypes.message, betTypes.code))
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            // Any thrown exception ends as Fail with a generic localized network error message.
            emit(ResultState.Fail(exception, App.instance.getString(R.string.net_error_try_again)))
        }
    }
}
