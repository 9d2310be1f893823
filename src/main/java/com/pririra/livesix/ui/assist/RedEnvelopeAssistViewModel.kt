/*
 * Exposes two red-envelope requests as LiveData that a view observes. Each call starts a new
 * liveData block, which emits Loading and then either Success with the response data or Fail.
 */
package com.pririra.livesix.ui.assist

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.assist.api.RedEnvelopeService

class RedEnvelopeAssistViewModel : BaseViewModel() {

    /**
     * One service instance serves both requests, and the whole ViewModel shares it.
     */
    private val apiService: RedEnvelopeService =
        Api.create(UrlConstant.BASE_URL, RedEnvelopeService::class.java, 60 * 1000L)

    /**
     * The liveData block runs once it has an active observer, so each call to this method returns
     * a new stream and sends its own request.
     */
    fun receiveInfo(receiveId: Long): LiveData<ResultState> {
        return liveData {
            emit(ResultState.Loading())
            try {
                val bean = apiService.receiveInfo(receiveId)
                if (bean.isSuccess()) {
                    emit(ResultState.Success(bean.data))
                } else {
                    // A null exception marks a request that completed but was rejected, with the
                    // server's message passed along.
                    emit(ResultState.Fail(null, bean.message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Every thrown exception gets the same localized retry text, and the exception
                // itself is kept for callers.
                emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
            }
        }
    }

    /**
     * This follows the same Loading, Success or Fail sequence as receiveInfo and differs only in
     * the endpoint.
     */
    fun shareRedEnvelope(receiveId: Long): LiveData<ResultState> {
        return liveData {
            emit(ResultState.Loading())
            try {
                val bean = apiService.shareRedEnvelope(receiveId)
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
