/*
 * Fetches one history detail record as LiveData, emitting Loading first and then exactly one
 * Success with the response data or one Fail.
 */
package com.pririra.livesix.ui.historynotopen.tab.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.historynotopen.api.HistoryNotOpenService

class HistoryNotOpenListViewModel : BaseViewModel() {

    private val apiService = Api.create(
        UrlConstant.BASE_URL,
        HistoryNotOpenService::class.java,
        60000L
    )

    fun historyDetail(typeId: Int, regionType: Int): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            // The service takes regionType first and typeId second, which is the reverse of this
            // method's parameter order.
            val bean = apiService.historyDetail(regionType, typeId)
            if (bean.isSuccess()) {
                emit(ResultState.Success(bean.data))
            } else {
                // A failure reported by the server carries no exception, only the bean's message
                // and code.
                emit(ResultState.Fail(null, bean.message, bean.code))
            }
        } catch (e: Exception) {
            // Any exception thrown by the call becomes a Fail with the exception and a localized
            // retry message, but no code.
            e.printStackTrace()
            emit(
                ResultState.Fail(
                    e,
                    App.instance.getString(com.pririra.livesix.R.string.net_error_try_again)
                )
            )
        }
    }

}
