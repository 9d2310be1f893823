/*
 * Turns two PopularBuyingListService requests into LiveData that first emits Loading and then
 * exactly one Success or Fail. Each call starts a fresh liveData block, which runs while its
 * result has an active observer. A server-reported failure keeps the response's message and code;
 * a thrown exception becomes a Fail holding the exception and a localized network-error string.
 */
package com.pririra.livesix.ui.popularbuy

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.popularbuy.api.PopularBuyingListService

class PopularBuyingListViewModel : BaseViewModel() {

    /**
     * Created once per ViewModel and shared by both request methods.
     */
    private val apiService = Api.create(
        UrlConstant.BASE_URL,
        PopularBuyingListService::class.java, 60000L
    )

    fun getPeriodList(regionType: Int): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            val response = apiService.periodList(regionType)
            if (response.isSuccess()) {
                emit(ResultState.Success(response.data))
            } else {
                // A null exception marks a failure reported by the server rather than one thrown
                // by the call.
                emit(ResultState.Fail(null, response.message, response.code))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.getInstance().getString(R.string.net_error_try_again)))
        }
    }

    fun getAmountList(codeType: Int, period: String, regionType: Int): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            val response = apiService.getAmountList(codeType, period, regionType)
            if (response.isSuccess()) {
                emit(ResultState.Success(response.data))
            } else {
                emit(ResultState.Fail(null, response.message, response.code))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.getInstance().getString(R.string.net_error_try_again)))
        }
    }
}
