/*
 * Fetches two kinds of data for the personal statistics list from the guess service: the bet
 * statistic types, and period data for a given region type. Each call builds a new LiveData that
 * first emits Loading, then Success wrapping the response data when isSuccess holds, or Fail with
 * the server message and code. Any Exception thrown by the request is caught, printed and turned
 * into Fail with a localized retry message.
 */
package com.pririra.livesix.ui.guess.statistics.mine

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.guess.api.GuessService

class MyStatisticsListViewModel : BaseViewModel() {

    private val apiService = Api.create(UrlConstant.BASE_URL, GuessService::class.java, 60000L)

    fun betStatTypes(): LiveData<ResultState> {
        return liveData {
            emit(ResultState.Loading())
            try {
                val bean = apiService.betStatTypes()
                if (bean.isSuccess()) {
                    emit(ResultState.Success(bean.data))
                } else
                    emit(ResultState.Fail(null, bean.message, bean.code))
            } catch (e: Exception) {
                e.printStackTrace()
                // The Fail here carries the exception, while a server-reported failure passes
                // null, so observers can tell the two cases apart.
                emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
            }

        }
    }

    fun myPeriod(regionType: Int): LiveData<ResultState> {
        return liveData {
            emit(ResultState.Loading())
            try {
                val bean = apiService.myPeriod(regionType)
                if (bean.isSuccess()) {
                    emit(ResultState.Success(bean.data))
                } else
                    emit(ResultState.Fail(null, bean.message, bean.code))
            } catch (e: Exception) {
                e.printStackTrace()
                emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
            }

        }
    }
}
