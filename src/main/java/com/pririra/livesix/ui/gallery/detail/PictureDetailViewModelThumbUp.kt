/*
 * Sends a like or unlike for an item through the view model's API service, emitting Loading, then
 * Success with the data or Fail with the server message and code. A thrown exception becomes Fail
 * with the localized network-error text.
 */
package com.pririra.livesix.ui.gallery.detail

import androidx.lifecycle.LiveDataScope
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.gallery.api.bean.request.ThumbUpParams

suspend fun LiveDataScope<ResultState>.thumbUp(
    model: PictureDetailViewModel,
    id: Long?,
    isThumbUp: Boolean
) {
    emit(ResultState.Loading())
    try {

        // The flag is sent as 1 for like and 0 for unlike.
        val params =
            ThumbUpParams(id.toString(), if (isThumbUp) 1 else 0, 6)

        val apiResponseBean = model.apiService.thumbUp(params)

        if (apiResponseBean.isSuccess()) {
            emit(ResultState.Success(apiResponseBean.data))
        } else {
            emit(ResultState.Fail(null, apiResponseBean.message, apiResponseBean.code))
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
