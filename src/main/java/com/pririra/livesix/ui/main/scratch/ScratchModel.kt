/*
 * A view model that exposes two share requests as LiveData: each emits Loading first, then Success
 * with the response data, or Fail with either the server message or the caught exception plus a
 * localized network-error text.
 */
package com.pririra.livesix.ui.main.scratch

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.main.api.MainService
import com.pririra.livesix.ui.shortvideo.api.ShortVideoService

class ScratchModel: BaseViewModel() {
    /**
     * Both services are created on the same base URL with 60000L passed as the third argument to
     * Api.create.
     */
    private val apiService: MainService =
        Api.create(UrlConstant.BASE_URL, MainService::class.java, 60000L)

    private val shareApiService: ShortVideoService =
        Api.create(UrlConstant.BASE_URL, ShortVideoService::class.java, 60000L)


    /**
     * The liveData builder starts the request when an observer becomes active, and each call
     * returns a new LiveData.
     */
    fun shareNewCustomer(): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            val resp = apiService.shareNewCustomer()
            if (resp.isSuccess()) {
                emit(ResultState.Success(resp.data))
            } else {
                // A non-success response yields Fail with no exception, only the server's message.
                emit(ResultState.Fail(null, resp.message))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }

    fun commonShare(): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            // This uses the separate ShortVideoService instance with the fixed arguments 6 and
            // null.
            val resp = shareApiService.commonShare(6, null)
            if (resp.isSuccess()) {
                emit(ResultState.Success(resp.data))
            } else {
                emit(ResultState.Fail(null, resp.message))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }
}
