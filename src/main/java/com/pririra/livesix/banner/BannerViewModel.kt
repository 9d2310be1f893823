/*
 * Loads banner data through a LiveListService client built by Api.create. getBanner runs one call
 * inside a liveData block and maps its outcome to a ResultState, so each observer gets a single
 * Success or Fail, with no Loading state first.
 */
package com.pririra.livesix.banner

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.live.api.LiveListService

class BannerViewModel : BaseViewModel() {
    private val apiService =
        Api.create(UrlConstant.BASE_URL, LiveListService::class.java, 60 * 1000L)

    fun getBanner(): LiveData<ResultState> = liveData {
        try {
            val bean = apiService.banner()
            if (bean.isSuccess()) {
                emit(ResultState.Success(bean.data))
            } else {
                // A reply that reports failure gives Fail carrying the server's message and no
                // exception.
                emit(ResultState.Fail(e = null, message = bean.message))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(
                ResultState.Fail(
                    e = e,
                    message = App.getInstance().getString(R.string.net_error_try_again)
                )
            )
        }
    }

}
