/*
 * Wraps the two AI purchase calls as LiveData streams of ResultState: each stream emits Loading,
 * then exactly one Success or Fail. Both calls share one service instance created with the view
 * model.
 */
package com.pririra.livesix.ui.ai.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.ai.api.AIService
import com.pririra.livesix.ui.ai.api.bean.request.AIPurchaseParams

class AIPurchaseViewModel : BaseViewModel() {

    private val apiService = Api.create(
        UrlConstant.BASE_URL, AIService::class.java,
        timeOut = 60000
    )

    /**
     * The request starts once the returned LiveData gets an active observer; each call returns a
     * new LiveData and starts its own request.
     */
    fun packageList(): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            val bean = apiService.aiPurchasePanel()
            // A non-success response becomes Fail carrying the server's message and code, with no
            // exception attached.
            if (bean.isSuccess())
                emit(ResultState.Success(bean.data))
            else
                emit(ResultState.Fail(message = bean.message, code = bean.code))
        } catch (e: Exception) {
            // Any thrown exception, such as a network failure, becomes Fail with a generic
            // localized retry message.
            e.printStackTrace()
            emit(ResultState.Fail(e = e, message = App.instance.getString(R.string.net_error_try_again)))
        }
    }

    fun pay(planId: Int?): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            // planId is sent as given, even when null.
            val bean = apiService.aiPurchase(AIPurchaseParams(planId))
            if (bean.isSuccess())
                emit(ResultState.Success(bean.data))
            else
                emit(ResultState.Fail(message = bean.message, code = bean.code))
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e = e, message = App.instance.getString(R.string.net_error_try_again)))
        }
    }

}
