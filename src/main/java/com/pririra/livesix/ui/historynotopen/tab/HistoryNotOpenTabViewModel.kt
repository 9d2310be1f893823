/*
 * Loads the list of history types from the service and reports each stage through LiveData as a
 * ResultState: Loading first, then Success with the response data or Fail.
 */
package com.pririra.livesix.ui.historynotopen.tab

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.historynotopen.api.HistoryNotOpenService

class HistoryNotOpenTabViewModel : BaseViewModel() {
    /**
     * Built once per view model, with 60000 passed to Api.create as its timeout argument.
     */
    private val apiService =
        Api.create(UrlConstant.BASE_URL, HistoryNotOpenService::class.java, 60000)

    /**
     * Each call returns a new LiveData whose block runs once it has an active observer.
     */
    fun historyTypes(): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            val result = apiService.historyTypes()
            if (result.isSuccess()) {
                emit(ResultState.Success(result.data))
            } else {
                // The response arrived but was not marked successful, so the server's message and
                // code are passed on with no exception.
                emit(ResultState.Fail(null, result.message, result.code))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Thrown exceptions become a Fail carrying the exception and a generic localized
            // message, with no code argument.
            emit(
                ResultState.Fail(
                    e,
                    App.getInstance().getString(R.string.net_error_try_again)
                )
            )
        }
    }
}
