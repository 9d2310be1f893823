/*
 * Wraps three GuessService calls as LiveData streams, each emitting Loading and then either
 * Success with the response data or Fail with the server's message and code. Any exception from a
 * call is caught and emitted as Fail with a localized network-error text. The liveData builder
 * runs the request only once the returned LiveData has an active observer, so callers must observe
 * it to get a result.
 */
package com.pririra.livesix.ui.guess.challenge

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.guess.api.GuessService
import com.pririra.livesix.ui.guess.api.bean.request.ClearRecordParams

class CreateBetTypeListViewModel : BaseViewModel() {

    /**
     * Created once per view model and shared by all three calls.
     */
    private val apiService =
        Api.create(UrlConstant.BASE_URL, GuessService::class.java, 60000L)

    fun createBetTypeList(regionType: Int): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            apiService.createBetTypeList(regionType).let {
                // A non-success response carries no exception, so Fail gets null plus the server's
                // message and code.
                if (it.isSuccess()) emit(ResultState.Success(it.data))
                else emit(ResultState.Fail(null, it.message, it.code))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // The error text is read from the application instance because the view model holds no
            // context.
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }

    fun clearRecord(betType: Int, regionType: Int): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            // Only this call wraps its arguments in a params object; the other two pass the ints
            // directly.
            val param = ClearRecordParams(betType, regionType)
            apiService.clearRecord(param).let {
                if (it.isSuccess()) emit(ResultState.Success(it.data))
                else emit(ResultState.Fail(null, it.message, it.code))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }

    /**
     * The parameter order here is regionType then betType, the reverse of clearRecord.
     */
    fun createConfig(regionType: Int, betType: Int): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            apiService.createConfig(regionType, betType).let {
                if (it.isSuccess()) emit(ResultState.Success(it.data))
                else emit(ResultState.Fail(null, it.message, it.code))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }

}
