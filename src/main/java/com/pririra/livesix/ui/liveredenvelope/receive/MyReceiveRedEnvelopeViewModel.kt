/*
 * Loads the user's received red-envelope list one page at a time. Each request returns a LiveData
 * that emits Loading, then Success or Fail. The page field is shared across calls: a refresh
 * resets it to 1, and a load-more increments it before the request.
 */
package com.pririra.livesix.ui.liveredenvelope.receive

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.liveredenvelope.api.LiveRedEnvelopeService

class MyReceiveRedEnvelopeViewModel : BaseViewModel() {

    private val apiService = Api.create(UrlConstant.BASE_URL, LiveRedEnvelopeService::class.java, 1000 * 60L)

    /**
     * For example, page 3 becomes 4 for a load-more; on failure it returns to 3, so the next
     * load-more asks for 4 again.
     */
    var page = 1

    /**
     * Each call builds a new LiveData whose block runs when it is observed.
     */
    fun receiveList(isRefresh: Boolean, pageSize: Int): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            if (isRefresh) {
                page = 1
            } else {
                page++
            }
            val result = apiService.myReceiveList(page, pageSize)
            if (result.isSuccess()) {
                emit(ResultState.Success(result.data))
            } else {
                // the page was not loaded, so step back for the next attempt
                if (!isRefresh) {
                    // A failed refresh needs no rollback because page is already 1.
                    page--
                }
                emit(ResultState.Fail(null, result.message))
            }
        } catch (e: Exception) {
            if (!isRefresh) {
                page--
            }
            e.printStackTrace()
            emit(ResultState.Fail(e, App.getInstance().getString(R.string.net_error_try_again)))
        }
    }
}
