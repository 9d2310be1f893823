/*
 * Exposes two share requests as LiveData streams that first emit Loading, then Success with the
 * response data, or Fail with the server message when the response is not a success. Any exception
 * thrown by a call becomes a Fail that carries the exception and a localized network-error string.
 * Each call returns a new liveData block, so each one issues its own request.
 */
package com.pririra.livesix.ui.main.share

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.main.share.api.ShareService
import com.pririra.livesix.ui.main.share.api.bean.ShareResponseBean
import com.pririra.livesix.ui.shortvideo.api.ShortVideoService

class ShareViewModel : BaseViewModel() {

    private val apiService = Api.create(
        UrlConstant.BASE_URL, ShareService::class.java, 1000 * 60L
    )

    /**
     * A second client on the same base URL, built from ShortVideoService, which commonShare calls
     * instead of ShareService.
     */
    private val shareApiService = Api.create(
        UrlConstant.BASE_URL, ShortVideoService::class.java, 1000 * 60L
    )

    //通用分享
    fun shareCover(): LiveData<ResultState> = liveData {

        emit(ResultState.Loading())

        try {

            val bean = apiService.shareCover()
            if (bean.isSuccess()) {
                emit(ResultState.Success(bean.data))
            } else {
                // On a non-success response e stays null, so observers receive only the message
                // that the server supplied.
                emit(ResultState.Fail(e = null, message = bean.message))
            }

        } catch (e: Exception) {
            e.printStackTrace()
            // Network and parsing failures end here, and the user sees the generic retry text
            // rather than the exception message.
            emit(ResultState.Fail(e = e, message = App.instance.getString(R.string.net_error_try_again)))
        }

    }

    fun commonShare(): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            val response = shareApiService.commonShare(type = 3, id = null)
            if (response.isSuccess()) {
                emit(ResultState.Success(response.data))
            } else {
                emit(ResultState.Fail(e = null, message = response.message))
            }

        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e = e, message = App.instance.getString(R.string.net_error_try_again)))
        }

    }

}
