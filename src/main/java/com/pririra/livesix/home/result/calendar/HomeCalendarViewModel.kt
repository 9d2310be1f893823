/*
 * Loads calendar data for a chosen month and the month after it, and exposes the combined result
 * as LiveData of ResultState. The liveData builder first emits Loading, then exactly one outcome:
 * Success holding a Pair of both responses' data, or Fail. Both requests run one after the other
 * in the same coroutine, so a failure in either one fails the whole result.
 */
package com.pririra.livesix.home.result.calendar

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.home.HomeService
import java.time.LocalDate

class HomeCalendarViewModel : BaseViewModel() {

    private val apiService = Api.create(UrlConstant.BASE_URL, HomeService::class.java, 60000L)

    fun lotteryOpenDays(year: Int, month: Int, regionType: Int): LiveData<ResultState> =
        liveData {
            // plusMonths carries over into the next year, e.g. year 2023, month 12 gives
            // 2024-01-01, so nextYear is 2024 and nextMonth is 1.
            val time = LocalDate.of(year, month, 1).plusMonths(1)
            val nextYear = time.year
            val nextMonth = time.monthValue
            emit(ResultState.Loading())

            try {
                // The second request starts only after the first returns; an exception from either
                // call skips straight to the catch block.
                val response = apiService.lotteryOpenDays(year, month, regionType)
                val nextResponse = apiService.lotteryOpenDays(nextYear, nextMonth, regionType)
                when {
                    response.isSuccess() && nextResponse.isSuccess() -> {
                        emit(
                            ResultState.Success(
                                Pair(
                                    response.data,
                                    nextResponse.data
                                )
                            )
                        )
                    }
                    // When both responses fail, the first month's message and code are the ones
                    // reported.
                    !response.isSuccess() -> {
                        emit(ResultState.Fail(null, message = response.message, code = response.code))
                    }
                    // Reached only when the first response succeeded, so the error here always
                    // comes from the following month's request.
                    !nextResponse.isSuccess() -> {
                        emit(
                            ResultState.Fail(
                                null,
                                message = nextResponse.message,
                                code = nextResponse.code
                            )
                        )
                    }
                    else -> {
                        emit(ResultState.Fail(null, message = response.message, code = response.code))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // A thrown exception yields a Fail carrying the exception and a localized generic
                // message, with no server code.
                emit(
                    ResultState.Fail(
                        e,
                        message = App.instance.getString(R.string.net_error_try_again)
                    )
                )
            }

        }


}
