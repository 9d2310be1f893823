/*
 * Fetches one film category page from the media room service and reports it as a LiveData stream
 * of ResultState. Loading is emitted first, then Success with the response data, or Fail with the
 * server message or a network error.
 */
package com.pririra.livesix.ui.mediaroom.categoryhome

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.mediaroom.api.MediaRoomService

class MediaCategoryHomeViewModel : BaseViewModel() {

    private val apiService =
        Api.create(UrlConstant.BASE_URL, MediaRoomService::class.java, 60000)

    /**
     * The liveData builder runs this block when the returned LiveData gains an active observer.
     */
    fun filmCategoryPage(category: Int): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            val response = apiService.filmCategoryPage(category)
            if (response.isSuccess()) {
                emit(ResultState.Success(response.data))
            } else {
                emit(ResultState.Fail(null, response.message))
            }
        } catch (e: Exception) {
            // Any exception becomes a Fail that carries the exception with a localized retry
            // message instead of a server message.
            e.printStackTrace()
            emit(ResultState.Fail(
                e,
                App.instance.getString(R.string.net_error_try_again)
            ))
        }
    }

}
