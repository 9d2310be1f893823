/*
 * Fetches the tool list on each getTools call and reports it as LiveData: Loading first, then
 * Success with the response data, or Fail with either the server's message or a generic network
 * error string.
 */
package com.pririra.livesix.ui.tools

import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.tools.api.ToolsService

class ToolsViewModel : BaseViewModel() {
    /**
     * The timeout is 60 * 1000 = 60000 ms, which is 60 seconds.
     */
    private val apiService = Api.create(
        UrlConstant.BASE_URL, ToolsService::class.java, 60 * 1000L
    )

    fun getTools() = liveData {
        emit(ResultState.Loading())
        try {
            val bean = apiService.toolList()
            // If a response arrives but is not a success, the result is Fail with no exception and
            // the server's message.
            if (bean.isSuccess())
                emit(ResultState.Success(bean.data))
            else
                emit(ResultState.Fail(e = null, message = bean.message))
        } catch (e: Exception) {
            e.printStackTrace()
            emit(
                ResultState.Fail(
                    e = e,
                    message = App.instance.getString(R.string.net_error_try_again)
                )
            )
        }
    }
}
