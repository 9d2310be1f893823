/*
 * Fetches the zodiac number table and reports the outcome as a ResultState stream: Loading first,
 * then exactly one Success or Fail.
 */
package com.pririra.livesix.ui.animalnumber

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.animalnumber.api.AnimalNumberService

class AnimalNumberViewModel : BaseViewModel() {
    private  val apiService : AnimalNumberService =
        Api.create(UrlConstant.BASE_URL, AnimalNumberService::class.java, 1000 * 60L)

    /**
     * The liveData builder runs this block when the LiveData gains an active observer, and
     * emitting Loading before the suspend call lets the screen show its spinner at once.
     */
    fun animalNumberTable(): LiveData<ResultState> = liveData<ResultState> {
        emit(ResultState.Loading())

        try {
            val result = apiService.animalNumberTable()
            if(result.isSuccess()) {
                emit(ResultState.Success(result.data))
            }else{
                // A response that arrives but reports failure becomes a Fail with no exception,
                // carrying the server's message and code.
                emit(ResultState.Fail(null, result.message, result.code))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any thrown exception becomes a Fail with a generic localized message instead of the
            // exception's own text.
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }
}
