/*
 * A view model exposing three calls to a guess-statistics service, each as a LiveData that emits
 * Loading, then Success with the response data, or Fail with the server message and code, or on an
 * exception a generic network-error string. mystats pages through results with a counter kept
 * across calls, while subscribe and unAnalyse send single requests. All three share one service
 * client.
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
import com.pririra.livesix.ui.guess.api.bean.request.AnalyseParams
import com.pririra.livesix.ui.guess.api.bean.request.SubscribeParams

class MyStatisticsRightListViewModel : BaseViewModel() {
    private val apiService = Api.create(
        UrlConstant.BASE_URL,
        GuessService::class.java,
        60000L,
    )

    /**
     * Holds the most recently requested page and is shared by every mystats call, so load-more
     * advances it by one and refresh resets it to 1.
     */
    private var page = 1

    fun mystats(
        isRefresh: Boolean,
        regionType: Int?,
        betType: Int?,
        pageSize: Int,
        period: String,
        sort: Int,
        year: String
    ): LiveData<ResultState> = liveData<ResultState> {
        emit(ResultState.Loading())
        // Records which page this call asked for, so a later failure rolls back only if no other
        // call has moved the counter since; for example, page 3, load-more sets 4, the request
        // fails, and page stays 4, so it returns to 3.
        var requestPage = 0
        try {
            page = if (isRefresh) 1 else page.plus(1)
            requestPage = page
            apiService.mystatsV2(regionType, betType, page, pageSize, period, sort, year).let {
                if (it.isSuccess()) {
                    emit(ResultState.Success(it.data))
                } else {
                    // A failed load-more steps the counter back, so the next attempt retries the
                    // same page instead of skipping it, unless a refresh has reset it meanwhile.
                    if (!isRefresh && page == requestPage) page = page.minus(1)
                    emit(ResultState.Fail(null, it.message, it.code))
                }
            }
        } catch (e: Exception) {
            if (!isRefresh && page == requestPage) page = page.minus(1)
            e.printStackTrace()
            // Exceptions carry the thrown error and a localized message but no server code.
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }

    fun subscribe(id: Long?, isSubscribe: Boolean) = liveData<ResultState> {
        emit(ResultState.Loading())
        try {
            // The boolean becomes the numeric flag the request expects: true sends 1, false sends
            // 0.
            val params = SubscribeParams(id, if (isSubscribe) 1 else 0)
            apiService.subscribe(params).let {
                if (it.isSuccess()) {
                    emit(ResultState.Success(it.data))
                } else {
                    emit(ResultState.Fail(null, it.message, it.code))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }

    fun unAnalyse(id: Long?) = liveData<ResultState> {
        emit(ResultState.Loading())
        try {
            // Reuses the analyse endpoint with flag 0, so no separate cancel endpoint is needed.
            val params = AnalyseParams(id, 0)
            apiService.analyse(params).let {
                if (it.isSuccess()) {
                    emit(ResultState.Success(it.data))
                } else {
                    emit(ResultState.Fail(null, it.message, it.code))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }
}
