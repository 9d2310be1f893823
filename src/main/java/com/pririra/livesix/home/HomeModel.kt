/*
 * Turns the home-screen requests into LiveData streams of ResultState. Each stream first emits
 * Loading, then one Success or Fail built from the HomeService responses. The service is created
 * once per view model with a 60000L timeout argument. Any exception thrown during a request
 * becomes a Fail that carries the exception and the generic network-error string.
 */
package com.pririra.livesix.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState

class HomeModel : BaseViewModel() {
    private val apiService = Api.create(UrlConstant.BASE_URL, HomeService::class.java, 60000L)

    /**
     * A server-side failure keeps the response's own message and code, unlike a thrown error,
     * which only gets the generic string.
     */
    fun getHomeList(): LiveData<ResultState> = liveData {
        this.emit(ResultState.Loading())
        try {
            val data = apiService.getHomeList()
            if (data.isSuccess()) this.emit(ResultState.Success(data.data))
            else this.emit(ResultState.Fail(null, data.message, data.code))
        } catch (e: Exception) {
            e.printStackTrace()
            this.emit(ResultState.Fail(e, App.getInstance().getString(R.string.net_error_try_again)))
        }
    }

    fun getHomeListAndResult(): LiveData<ResultState> = liveData {
        this.emit(ResultState.Loading())
        try {
            // The two requests run one after another, not in parallel, and an exception from
            // either one discards both results.
            val homeListResponse = apiService.getHomeList()
            val lotteryResultResponse = apiService.getHomeLotteryResult()
            // Fails only when both responses fail. If just one succeeds, the Success pair still
            // holds both data fields, so observers must check each side.
            if (!homeListResponse.isSuccess() && !lotteryResultResponse.isSuccess()) {
                this.emit(ResultState.Fail(null, App.getInstance().getString(R.string.net_error_try_again)))
            } else this.emit(ResultState.Success(homeListResponse.data to lotteryResultResponse.data))
        } catch (e: Exception) {
            e.printStackTrace()
            this.emit(ResultState.Fail(e, App.getInstance().getString(R.string.net_error_try_again)))
        }
    }
}
