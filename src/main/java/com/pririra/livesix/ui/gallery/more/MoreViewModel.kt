/*
 * Fetches the series of one region type through GalleryService and reports progress as LiveData of
 * ResultState. Loading is emitted first. Then Success carries the response data, or Fail carries
 * either the server message or a local network-error string.
 */
package com.pririra.livesix.ui.gallery.more

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.gallery.api.GalleryService

class MoreViewModel : BaseViewModel() {
    private val apiService: GalleryService = Api.create(
        UrlConstant.BASE_URL, GalleryService::class.java,
        60000L
    )

    /**
     * 获取频道展子集
     */
    fun series(regionType: Int): LiveData<ResultState> = liveData {
        // Emitted before the request so the observer can show its loading view at once.
        emit(ResultState.Loading())
        try {
            val bean = apiService.series(regionType)
            if (bean.isSuccess()) {
                emit(ResultState.Success(bean.data))
            } else {
                // A response that arrives but is not a success has no exception, so only the
                // server message is passed on.
                emit(ResultState.Fail(null, bean.message))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any thrown exception becomes a Fail with a generic, localized retry message.
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }
}
