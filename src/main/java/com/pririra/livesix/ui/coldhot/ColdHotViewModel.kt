/*
 * Builds a service client once per view model and exposes each list request as LiveData. The
 * LiveData emits Loading, then one of three results: Success with the response data, Fail with the
 * server message and code, or Fail with the exception and a localized network-error string when
 * the call throws.
 */
package com.pririra.livesix.ui.coldhot

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.coldhot.api.ColdHotService

class ColdHotViewModel : BaseViewModel() {
    private val apiService: ColdHotService = Api.create(
        UrlConstant.BASE_URL, ColdHotService::class.java, 60000
    )

    fun coldHotList(
        periodCount: Int,
        regionType: Int,
        sortType: Int
    ): LiveData<ResultState> =
        liveData {
            // Emitted first so observers can show progress before the suspend call returns.
            emit(ResultState.Loading())
            try {
                val response = apiService.coldHotList(periodCount, regionType, sortType)
                if (response.isSuccess()) {
                    emit(ResultState.Success(response.data))
                } else {
                    emit(ResultState.Fail(null, response.message, response.code))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Unlike the server-failure branch, this passes the exception itself, paired with
                // a fixed string resource instead of any server text.
                emit(ResultState.Fail(e, App.getInstance().getString(R.string.net_error_try_again)))
            }
        }
}
