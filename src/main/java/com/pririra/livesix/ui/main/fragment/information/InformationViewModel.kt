/*
 * Fetches result information for a region over the network and reports progress as ResultState
 * values through LiveData. The service is created once per view model. resultInfo emits Loading,
 * then Success with the response data. Otherwise it emits Fail with the server message, or Fail
 * with the exception and a localized network-error text if the call throws.
 */
package com.pririra.livesix.ui.main.fragment.information

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.main.fragment.information.api.InformationService

class InformationViewModel : BaseViewModel() {

    private val apiService = Api.create(
        UrlConstant.BASE_URL, InformationService::class.java, 60 * 1000L
    )

    fun resultInfo(
        periodCount: Int,
        regionType: Int,
    ): LiveData<ResultState> =
        liveData {
            emit(ResultState.Loading())
            try {
                val response = apiService.resultInfo(periodCount, regionType)
                if (response.isSuccess()) {
                    emit(ResultState.Success(response.data))
                } else {
                    // No exception exists here, so only the server's message describes the
                    // failure.
                    emit(ResultState.Fail(null, response.message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
            }
        }

}
