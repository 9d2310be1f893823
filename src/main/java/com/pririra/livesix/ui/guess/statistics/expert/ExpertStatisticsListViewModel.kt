/*
 * Loads the bet statistics types from the guess service and reports the request's progress as a
 * LiveData stream of ResultState values. The block emits Loading first, then one Success or one
 * Fail.
 */
package com.pririra.livesix.ui.guess.statistics.expert

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.guess.api.GuessService

class ExpertStatisticsListViewModel : BaseViewModel() {
    private val apiService = Api.create(UrlConstant.BASE_URL, GuessService::class.java, 60 * 1000L)

    /**
     * 获取统计类型
     */
    fun betStatTypes(): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            val resultBean = apiService.betStatTypes()
            // A reply that arrives but is not a success keeps the server's message and code in the
            // Fail.
            if (resultBean.isSuccess()) {
                emit(ResultState.Success(resultBean.data))
            } else {
                emit(ResultState.Fail(message = resultBean.message, code = resultBean.code))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // A thrown exception gets a generic localized retry message.
            emit(ResultState.Fail(e, message = App.instance.getString(R.string.net_error_try_again)))
        }
    }

}
