/*
 * Requests a share for a short video and reports the outcome to the UI as ResultState values. The
 * LiveData returned by commonShare emits Loading first, then exactly one Success or Fail.
 */
package com.pririra.livesix.ui.shortvideo.share

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.shortvideo.api.ShortVideoService

class ShareViewModel : BaseViewModel() {

    private val apiService = Api.create(
        UrlConstant.BASE_URL,
        ShortVideoService::class.java,
        60000L
    )

    fun commonShare(id: Long?): LiveData<ResultState> {
        return liveData {
            emit(ResultState.Loading())
            try {
                val dataBean = apiService.commonShare(1, id)
                // A reply that arrives but is not marked successful yields Fail with a null
                // exception and the server's own message.
                if (!dataBean.isSuccess()) {
                    emit(ResultState.Fail(null, dataBean.message))
                } else {
                    emit(ResultState.Success(dataBean.data))
                }
            } catch (e: Exception) {
                // Thrown errors yield Fail holding the exception together with a localized retry
                // text taken from App.instance.
                e.printStackTrace()
                emit(
                    ResultState.Fail(
                        e,
                        App.instance.getString(R.string.net_error_try_again)
                    )
                )

            }
        }
    }
}
