/*
 * Fetches recharge packages, creates recharge orders and checks an order's result through
 * LiveService, exposing each request as a LiveData of ResultState. Each method emits Loading
 * first, then a Success with the response data or a Fail. A non-success response fails with the
 * server message and no exception; a thrown exception fails with a localized network-error string.
 */
package com.pririra.livesix.ui.live.reward.recharge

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

class RechargeViewModel : BaseViewModel() {

    /**
     * One service instance, shared by all three requests of this view model.
     */
    private val apiService = Api.create(UrlConstant.BASE_URL, LiveService::class.java, 60_000)

    fun packageList(): LiveData<ResultState> {
        // The liveData builder runs this block once the returned LiveData gets an active observer.
        return liveData {
            emit(ResultState.Loading())
            try {
                val bean = apiService.packageList()
                if (bean.isSuccess()) {
                    emit(ResultState.Success(bean.data))
                } else {
                    emit(ResultState.Fail(null, bean.message))
                }
            } catch (e: Exception) {
                // Catching here means the observer receives a Fail carrying the exception, rather
                // than the coroutine failing.
                e.printStackTrace()
                emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
            }
        }
    }

    fun createOrder(customAmount: Float?, packageId: String?, isBalance: Boolean): LiveData<ResultState> {
        return liveData {
            emit(ResultState.Loading())
            try {
                // The literal "balance" is sent only when isBalance is true; otherwise that field
                // is null.
                val balance = if (isBalance) "balance" else null
                val params = CreateOrderParams(customAmount, packageId, balance)
                val bean = apiService.createOrder(params)
                if (bean.isSuccess()) {
                    emit(ResultState.Success(bean.data))
                } else {
                    emit(ResultState.Fail(null, bean.message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
            }
        }
    }

    fun rechargeResult(orderNo: String): LiveData<ResultState> {
        return liveData {
            emit(ResultState.Loading())
            try {
                // The order number goes in a request body object rather than as a bare argument.
                val params = RechargeResultParams(orderNo)
                val bean = apiService.rechargeResult(params)
                if (bean.isSuccess()) {
                    emit(ResultState.Success(bean.data))
                } else {
                    emit(ResultState.Fail(null, bean.message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
            }
        }
    }
}
