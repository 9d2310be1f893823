/*
 * Exposes three wallet network requests (recharge package list, order creation and recharge-result
 * lookup) as LiveData streams for the recharge screen. Each method returns a new androidx liveData
 * builder, so its request starts only once that LiveData is observed. Each stream first emits
 * Loading, then one Success carrying the response data or one Fail. Requests go through two
 * service instances built with the same base URL and the same 60 * 1000 argument.
 */
package com.pririra.livesix.ui.wallet.recharge

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.live.api.LiveService
import com.pririra.livesix.ui.live.api.bean.request.CreateOrderParams
import com.pririra.livesix.ui.live.api.bean.request.RechargeResultParams
import com.pririra.livesix.ui.wallet.api.WalletService

class WalletRechargeViewModel : BaseViewModel() {
    /**
     * Public, and used both for listing packages and for creating orders.
     */
    val apiService =
        Api.create(UrlConstant.BASE_URL, WalletService::class.java, 60 * 1000)
    private val liveApiService =
        Api.create(UrlConstant.BASE_URL, LiveService::class.java, 60 * 1000)

    fun packageList(): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            val response = apiService.packageList()
            if (response.isSuccess()) {
                emit(ResultState.Success(response.data))
            } else {
                // A non-success response becomes Fail with no exception and the server's message.
                emit(ResultState.Fail(null, response.message))
            }
        } catch (e: Exception) {
            // Any thrown exception is printed and becomes Fail carrying the exception plus the
            // localized retry message, so observers show that text rather than the raw error.
            e.printStackTrace()
            emit(
                ResultState.Fail(
                    e, App.instance.getString(R.string.net_error_try_again)
                )
            )
        }
    }

    fun createOrder(customAmount: Float?, packageId: String?, isUsdt: Boolean): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            // For example, isUsdt true with packageId "p1" and a null amount gives
            // CreateOrderParams(null, "p1", "TRC20"), while false leaves out the third argument.
            val params = if(isUsdt) CreateOrderParams(customAmount, packageId, "TRC20") else CreateOrderParams(customAmount, packageId)
            val response = apiService.createOrder(params)
            if (response.isSuccess()) {
                emit(ResultState.Success(response.data))
            } else {
                // Only this method passes response.code to Fail, so observers can branch on the
                // server's code.
                emit(ResultState.Fail(null, response.message, response.code))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(
                ResultState.Fail(
                    e, App.instance.getString(R.string.net_error_try_again)
                )
            )
        }
    }

    fun rechargeResult(orderNo: String): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            val params = RechargeResultParams(orderNo)
            // The recharge result is fetched through the live service, not the wallet service.
            val response = liveApiService.rechargeResult(params)
            if (response.isSuccess()) {
                emit(ResultState.Success(response.data))
            } else {
                emit(ResultState.Fail(null, response.message))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(
                ResultState.Fail(
                    e, App.instance.getString(R.string.net_error_try_again)
                )
            )
        }
    }
}
