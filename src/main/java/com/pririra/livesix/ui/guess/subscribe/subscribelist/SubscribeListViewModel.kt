/*
 * Wraps two GuessService calls as LiveData streams that emit Loading first, then Success with the
 * response data or Fail with the server message or a network-error string. The bet-type request
 * keeps no state, while myFocus shares a page counter across calls, so each load-more depends on
 * the page left by the previous call.
 */
package com.pririra.livesix.ui.guess.subscribe.subscribelist

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.guess.api.GuessService

class SubscribeListViewModel : BaseViewModel() {
    private val apiService = Api.create(UrlConstant.BASE_URL, GuessService::class.java, 60000L)
    /**
     * Last page requested by myFocus; starts at 1 and is rolled back when a load-more fails.
     */
    private var page = 1

    fun subscribeBetTypes(): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            val result = apiService.subscribeBetTypes()
            if (result.isSuccess()) {
                emit(ResultState.Success(result.data))
            } else {
                emit(ResultState.Fail(null, result.message, result.code))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e = e, message = App.instance.getString(R.string.net_error_try_again)))
        }
    }

    fun myFocus(isRefresh: Boolean, regionType: Int, pageSize: Int): LiveData<ResultState> {
        return liveData {
            emit(ResultState.Loading())
            try {
                // Refresh resets to page 1; otherwise the page advances before the request, e.g. 2
                // becomes 3.
                page = if (isRefresh) {
                    1
                } else {
                    ++page
                }
                val result = apiService.myFocus(regionType, page, pageSize)
                if (result.isSuccess()) {
                    emit(ResultState.Success(result.data))
                } else {
                    // Undo the advance so the next load-more retries the same page.
                    if (!isRefresh) {
                        page--
                    }
                    emit(ResultState.Fail(e = null, message = result.message))
                }
            } catch (e: Exception) {
                // Same rollback when the request throws.
                if (!isRefresh) {
                    page--
                }
                e.printStackTrace()
                emit(ResultState.Fail(e = e, message = App.instance.getString(R.string.net_error_try_again)))
            }
        }
    }
}
