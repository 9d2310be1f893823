/*
 * Sends a picture's comment on/off setting to GalleryService and reports progress as a LiveData of
 * ResultState. Each stream emits Loading first, then exactly one Success or Fail.
 */
package com.pririra.livesix.ui.gallery.singlecolumn.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.gallery.api.GalleryService
import com.pririra.livesix.ui.gallery.api.bean.request.EnablePictureCommentParams

class PictureSettingViewModel : BaseViewModel() {

    private val apiService = Api
        .create(UrlConstant.BASE_URL, GalleryService::class.java, 60 * 1000)

    fun setEnableComment(pictureId: Long, isEnable: Boolean): LiveData<ResultState> {
        // The liveData block runs once the returned LiveData has an active observer, and every
        // call sends a fresh request.
        return liveData {
            emit(ResultState.Loading())
            try {
                val response = apiService.setEnableComment(
                    EnablePictureCommentParams(
                        if (isEnable) 1 else 0,
                        pictureId
                    )
                )
                if (response.isSuccess()) {
                    emit(ResultState.Success(response.data))
                } else {
                    // A server-side rejection carries no exception, only the response message,
                    // which the dialog shows as a toast.
                    emit(ResultState.Fail(null, response.message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Thrown exceptions become a Fail with a localized generic network message.
                emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
            }

        }
    }
}
