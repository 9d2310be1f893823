/*
 * Loads the hall-of-fame settings for one region and reports them as a LiveData stream of load
 * states. Each call to indexConfig makes a new stream that emits Loading first and then exactly
 * one Success or Fail.
 */
package com.pririra.livesix.ui.guess.fame

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.guess.api.GuessService

class HallOfFameViewModel : BaseViewModel() {
    private val guessService = Api.create(UrlConstant.BASE_URL, GuessService::class.java, 60_000)


    /**
     * 获取指定区域的名人堂配置
     * @param regionType 区域code
     */
    fun indexConfig(regionType: Int): LiveData<ResultState> =
        liveData {
            emit(ResultState.Loading())
            try {
                val result = guessService.indexConfig(regionType)
                if (result.isSuccess()) {
                    emit(ResultState.Success(result.data))
                } else {
                    // A reply the server marks as unsuccessful is passed on with its own message
                    // and code, and no exception.
                    emit(ResultState.Fail(null, result.message, result.code))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Any exception thrown by the call becomes a Fail with a fixed localized message
                // and no code.
                emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
            }
        }
}
