/*
 * Wraps two wallet requests, a withdrawal and a provider list, as LiveData streams for the UI.
 * Each method returns a liveData block that emits Loading first and then calls the WalletService
 * built once for this view model. It then emits Success with the response data, or Fail with the
 * server message. An exception thrown by the call becomes Fail carrying the exception and a
 * localized network-error string.
 */
package com.pririra.livesix.ui.wallet.redenvelope.withdraw

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.wallet.api.WalletService
import com.pririra.livesix.ui.wallet.api.bean.request.WithDrawParams

class WithDrawViewModel : BaseViewModel() {

    private val apiService = Api.create(UrlConstant.BASE_URL, WalletService::class.java, 60000L)

    fun withDraw(amount: String, isUsdt: Boolean): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            // USDT withdrawals send the network tag "TRC20", while other withdrawals pass null in
            // that slot of WithDrawParams.
            val params = if (isUsdt) WithDrawParams(amount, "TRC20") else WithDrawParams(amount, null)
            val result = apiService.withdraw(params)
            if (result.isSuccess()) {
                emit(ResultState.Success(result.data))
            } else {
                // A rejected request gives Fail with a null exception, which lets observers tell
                // it apart from a thrown error.
                emit(
                    ResultState.Fail(
                        e = null,
                        message = result.message
                    )
                )
            }
        } catch (e: Exception) {
            // Any exception is shown to the user as the same generic retry message rather than its
            // own text.
            e.printStackTrace()
            emit(
                ResultState.Fail(
                    e = e,
                    message = App.instance.getString(R.string.net_error_try_again)
                )
            )
        }
    }

    /**
     * The provider list needs no parameters and follows the same Loading, Success and Fail
     * sequence as withDraw.
     */
    fun providers(): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            val result = apiService.providers()
            if (result.isSuccess()) {
                emit(ResultState.Success(result.data))
            } else {
                emit(
                    ResultState.Fail(
                        e = null,
                        message = result.message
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
