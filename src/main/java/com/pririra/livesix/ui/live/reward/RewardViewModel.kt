/*
 * Wraps the live-room reward requests of LiveService as LiveData streams of ResultState for the UI
 * to observe. Each public method returns a new liveData builder, so each call that is then
 * observed runs its own request. Each stream emits Loading first, then one Success or one Fail. A
 * reply that is not successful becomes Fail, usually carrying the server's message, while any
 * thrown exception becomes Fail with that exception and a localized retry message. All methods
 * share one service instance built from the base URL.
 */
package com.pririra.livesix.ui.live.reward

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.live.api.LiveService
import com.pririra.livesix.ui.live.api.bean.GiftRewardBean
import com.pririra.livesix.ui.live.api.bean.request.RechargeResultParams

class RewardViewModel : BaseViewModel() {

    /**
     * Created once per view model and shared by every request method below.
     */
    private val apiService = Api.create(
        UrlConstant.BASE_URL,
        LiveService::class.java, 60 * 1000L
    )


    /**
     * The two calls run one after the other. Success carries a Pair of the whole response beans
     * rather than their data, and only the gift list's success flag decides between Success and
     * Fail. An exception from either call skips the rest and goes to the catch.
     */
    fun getUserInfoAndGiftList(liveId: Int): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            val liveUserInfoBean = apiService.liveUserInfo(liveId)
            val giftListBean = apiService.giftList()
            if (giftListBean.isSuccess()) {
                emit(ResultState.Success(Pair(liveUserInfoBean, giftListBean)))
            } else {
                // Unlike the other methods, this failure uses the local retry text instead of the
                // server's message.
                emit(ResultState.Fail(null, message = App.instance.getString(R.string.net_error_try_again)))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, message = App.instance.getString(R.string.net_error_try_again)))
        }
    }

    fun liveUserInfo(liveId: Int): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            val responseBean = apiService.liveUserInfo(liveId)
            if (responseBean.isSuccess()) {
                emit(ResultState.Success(responseBean.data))
            } else {
                emit(ResultState.Fail(null, message = responseBean.message))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, message = App.instance.getString(R.string.net_error_try_again)))
        }
    }

    /**
     * Emits the reply's data on success, the same way liveUserInfo, rechargeResult and
     * getGiftPreset do.
     */
    fun  postGiftReward(giftReward: GiftRewardBean): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            val responseBean = apiService.postGiftReward(giftReward)
            if (responseBean.isSuccess()) {
                emit(ResultState.Success(responseBean.data))
            } else {
                // Besides the message, this failure forwards the server's code, as getGiftPreset
                // also does; liveUserInfo and rechargeResult send only the message.
                emit(ResultState.Fail(e = null, message = responseBean.message, code = responseBean.code))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, message = App.instance.getString(R.string.net_error_try_again)))
        }
    }


    fun rechargeResult(orderNo: String): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            // The order number is wrapped in a request object before it is sent.
            val params = RechargeResultParams(
                orderNo
            )
            val responseBean = apiService.rechargeResult(params)
            if (responseBean.isSuccess()) {
                emit(ResultState.Success(responseBean.data))
            } else {
                emit(ResultState.Fail(null, message = responseBean.message))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, message = App.instance.getString(R.string.net_error_try_again)))
        }
    }

    fun getGiftPreset(liveId: Int): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            val responseBean = apiService.getGiftPreset(liveId)
            if (responseBean.isSuccess()) {
                emit(ResultState.Success(responseBean.data))
            } else {
                emit(ResultState.Fail(e = null, message = responseBean.message, code = responseBean.code))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, message = App.instance.getString(R.string.net_error_try_again)))
        }
    }


}
