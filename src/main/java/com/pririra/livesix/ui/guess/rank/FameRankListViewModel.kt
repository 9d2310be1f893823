/*
 * Fetches a user ranking for a given region, bet type and rank type, and exposes the request's
 * progress as LiveData of ResultState. The liveData block emits Loading first, then exactly one
 * Success or Fail.
 */
package com.pririra.livesix.ui.guess.rank

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.guess.api.GuessService

class FameRankListViewModel : BaseViewModel() {

    private val apiService =
        Api.create(UrlConstant.BASE_URL, GuessService::class.java, 60000L)

    /**
     * 名人榜 用户排行榜
     */
    fun rankList(regionType: Int?, betType: Int?, type: Int?): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            val bean = apiService.rankList(regionType, betType, type)
            // A response that is not a success still reaches observers as Fail, keeping the
            // server's message and code.
            if (bean.isSuccess()) {
                emit(ResultState.Success(bean.data))
            } else {
                emit(ResultState.Fail(null, bean.message, bean.code))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception, such as a network or parsing error, becomes a Fail that carries the
            // exception and a localized retry message but no code.
            emit(
                ResultState.Fail(
                    e,
                    App.getInstance().getString(R.string.net_error_try_again)
                )
            )
        }
    }

}
