/*
 * Exposes the next-draw statistics request as LiveData, using a MarkSixService built by Api.create
 * with a timeout argument of 60 * 1000. Each call to nextStatistics returns a new LiveData that
 * emits Loading, then exactly one Success or Fail.
 */
package com.pririra.livesix.ui.marksix.next

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.marksix.MarkSixService

class MarkSixNextViewModel : BaseViewModel() {

    private val apiService = Api.create(UrlConstant.BASE_URL, MarkSixService::class.java, 60 * 1000L)

    /**
     * 携带参数，发送网络请求
     */
    fun nextStatistics(regionType: Int): LiveData<ResultState> {
        return liveData {
            emit(ResultState.Loading())
            try {
                val bean = apiService.nextStatistics(regionType)
                // An unsuccessful reply becomes Fail with no exception and the server's message,
                // while a thrown exception gets the generic network-error string instead.
                if (bean.isSuccess())
                    emit(ResultState.Success(bean.data))
                else
                    emit(ResultState.Fail(null, bean.message))
            } catch (e: Exception) {
                e.printStackTrace()
                emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
            }
        }
    }
}
