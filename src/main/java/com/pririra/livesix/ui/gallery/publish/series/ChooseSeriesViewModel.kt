/*
 * Fetches the series list for a region type through GalleryService and returns each request as its
 * own LiveData of ResultState. The block first emits Loading, then Success with the response data,
 * Fail with the server message, or Fail with the exception and a generic network error string.
 */
package com.pririra.livesix.ui.gallery.publish.series

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.gallery.api.GalleryService

class ChooseSeriesViewModel : BaseViewModel() {
    private val apiService = Api.create(
        UrlConstant.BASE_URL,
        GalleryService::class.java, 60000
    )

    fun series(regionType: Int): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            val bean = apiService.series(regionType)
            if (bean.isSuccess()) {
                emit(ResultState.Success(bean.data))
            } else {
                // A response that is not a success gives Fail without an exception, carrying only
                // the server's message.
                emit(ResultState.Fail(null, message = bean.message))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, message = App.instance.getString(R.string.net_error_try_again)))
        }
    }
}
