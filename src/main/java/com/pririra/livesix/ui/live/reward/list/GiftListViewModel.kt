/*
 * Fetches one type of gift list from the network and reports its progress as a LiveData of
 * ResultState.
 */
package com.pririra.livesix.ui.live.reward.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.live.api.LiveService

class GiftListViewModel : BaseViewModel() {

    private val apiService = Api.create(UrlConstant.BASE_URL, LiveService::class.java, 60000L)

    /**
     * Emits Loading first, then one Success carrying the response data, or a Fail carrying the
     * response message.
     */
    fun getGiftList(giftType: Int?): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            apiService.giftListV2(giftType).apply {
                if (this.isSuccess()) {
                    emit(ResultState.Success(data))
                } else {
                    emit(ResultState.Fail(null, message))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // A thrown exception becomes a Fail with a localized generic error text, so observers
            // never see the exception itself.
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }

}
