/*
 * Reads a USDT order's details and submits its order number through updatePayed, each as a
 * LiveData stream that starts with Loading. These methods follow the same emit pattern as the
 * withdrawal view model. The difference is that a server-side Fail here also carries result.code,
 * so the screen can act on the server's code as well as its message. Both calls use one
 * WalletService instance created when the view model is built.
 */
package com.pririra.livesix.ui.wallet.usdt

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.wallet.api.WalletService
import com.pririra.livesix.ui.wallet.api.bean.request.UpdatePayedParams

class UsdtPayViewModel : BaseViewModel() {

    private val apiService = Api.create(UrlConstant.BASE_URL, WalletService::class.java, 60000L)

    fun orderInfo(orderNo: String?): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            // A null orderNo is sent as an empty string, so the request still goes out and the
            // server decides the outcome.
            val result = apiService.orderInfo(orderNo.orEmpty())
            if (result.isSuccess()) {
                emit(ResultState.Success(result.data))
            } else {
                // The server code travels with the message here, unlike the withdrawal calls,
                // which pass only the message.
                emit(
                    ResultState.Fail(
                        e = null,
                        message = result.message,
                        code = result.code
                    )
                )
            }
        } catch (e: Exception) {
            // A thrown exception yields Fail without a code, so observers cannot read a server
            // code from it.
            e.printStackTrace()
            emit(
                ResultState.Fail(
                    e = e,
                    message = App.instance.getString(R.string.net_error_try_again)
                )
            )
        }
    }

    fun updatePayed(orderNo: String?): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            // Unlike orderInfo, orderNo goes into UpdatePayedParams unchanged, null included.
            val result = apiService.updatePayed(UpdatePayedParams(orderNo))
            if (result.isSuccess()) {
                emit(ResultState.Success(result.data))
            } else {
                emit(
                    ResultState.Fail(
                        e = null,
                        message = result.message,
                        code = result.code
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(
                ResultState.Fail(
                    e = e,
                    message = App.instance.getString(R.string.net_error_try_again)
                )
            )
        }
    }
}
