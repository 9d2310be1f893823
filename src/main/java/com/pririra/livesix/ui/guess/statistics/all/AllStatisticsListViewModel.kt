/*
 * Fetches the bet statistic types from GuessService inside a liveData builder, first emitting
 * Loading and then one Success or Fail.
 */
package com.pririra.livesix.ui.guess.statistics.all

import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.guess.api.GuessService

class AllStatisticsListViewModel : BaseViewModel() {

    private val apiService =
        Api.create(UrlConstant.BASE_URL, GuessService::class.java, 60 * 1000L)

    fun betStatTypes() = liveData {
        emit(ResultState.Loading())
        try {
            val bean = apiService.betStatTypes()
            if (bean.isSuccess()) {
                emit(ResultState.Success(bean.data))
            } else {
                // The server answered but reported failure, so its message and code are passed on
                // and there is no exception.
                emit(ResultState.Fail(e = null, message = bean.message, code = bean.code))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Thrown errors, such as network failures, become Fail with a localized retry message.
            emit(ResultState.Fail(e = e, message = App.instance.getString(R.string.net_error_try_again)))
        }
    }
}
