/*
 * Fetches the bet-type configuration for a region and exposes the request's progress as a LiveData
 * stream of ResultState values: Loading first, then one Success or Fail.
 */
package com.pririra.livesix.ui.guess.challenges.mychallenges

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.guess.api.GuessService

class MyChallengesViewModel : BaseViewModel() {
    private val apiService = Api.create(UrlConstant.BASE_URL, GuessService::class.java, 60000L)

    /**
     * Each call builds a new LiveData, and the request runs when that LiveData gets an active
     * observer. A server reply that is not a success keeps the server's message and code. A thrown
     * exception becomes a Fail carrying the exception and a localized network-error text.
     */
    fun betTypeConfig(regionType: Int): LiveData<ResultState> {
        return liveData {
            emit(ResultState.Loading())
            try {
                val bean = apiService.betTypeConfig(regionType)
                if (bean.isSuccess()) {
                    emit(ResultState.Success(bean.data))
                } else {
                    emit(ResultState.Fail(null, bean.message, bean.code))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
            }
        }
    }
}
