/*
 * Wraps the two GuessService calls for the publish-bet screen as LiveData streams. Each stream
 * emits Loading first, then either Success with the response data or Fail with the server's
 * message and code. A thrown exception is logged and becomes a Fail that carries the exception and
 * a generic network-error string. Each call builds a new liveData block, so every call starts its
 * own request.
 */
package com.pririra.livesix.ui.guess.publishbet

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.guess.api.GuessService
import com.pririra.livesix.ui.guess.api.bean.request.CreateParams

class PublishBetViewModel : BaseViewModel() {
    /**
     * One service instance is created per ViewModel and shared by both requests.
     */
    private val apiService=Api.create(UrlConstant.BASE_URL, GuessService::class.java, 60_000L)
    fun createConfig(regionType:Int,betType:Int): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            val bean = apiService.createConfig(regionType, betType)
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

    /**
     * Arguments are packed into CreateParams in this order; a null price or remark is passed
     * through as it is.
     */
    fun create(betType:Int,list:List<String>,issue:String,price:Int?,regionType: Int,remark:String?,viewLevel:Int): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            val params =
                CreateParams(betType,list,issue,price,regionType,remark,viewLevel)
            val bean = apiService.create(params)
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
