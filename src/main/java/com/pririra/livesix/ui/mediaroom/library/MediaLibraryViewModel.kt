/*
 * Supplies the film filter categories to MediaLibraryActivity as a LiveData of ResultState,
 * emitting Loading first and then one Success or Fail.
 */
package com.pririra.livesix.ui.mediaroom.library

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.mediaroom.api.MediaRoomService

class MediaLibraryViewModel : BaseViewModel() {
    private val apiService =
        Api.create(
            UrlConstant.BASE_URL,
            MediaRoomService::class.java,
            60000L
        )

    fun filmFliters(): LiveData<ResultState> {
        // The block runs once the LiveData has an active observer. A response that is not
        // successful gives Fail with the server message and no exception. Any thrown exception
        // gives Fail with that exception and the generic network error string.
        return liveData {
            emit(ResultState.Loading())
            try {
                val bean = apiService.filmFliters()
                if (bean.isSuccess()) {
                    emit(ResultState.Success(bean.data))
                } else {
                    emit(ResultState.Fail(null, bean.message))
                }
            } catch (e: Exception) {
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
