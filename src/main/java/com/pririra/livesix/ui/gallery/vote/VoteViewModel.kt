/*
 * Sends a vote for an animal on a picture through GalleryService and reports progress as
 * ResultState values on a LiveData: Loading first, then either Success with the response data or
 * Fail.
 */
package com.pririra.livesix.ui.gallery.vote

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.gallery.api.GalleryService
import com.pririra.livesix.ui.gallery.api.bean.request.VoteParams

class VoteViewModel : BaseViewModel() {
    private val apiService = Api.create(
        UrlConstant.BASE_URL,
        GalleryService::class.java,
        60000L
    )

    /**
     * Each call builds a new LiveData whose block runs once it gains an active observer, so each
     * call that is observed sends its own request.
     */
    fun vote(
        animalId: Int,
        pictureId: Long
    ): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            val params = VoteParams(animalId, pictureId.toString())
            val bean = apiService.vote(params)
            if (bean.isSuccess()) {
                emit(ResultState.Success(bean.data))
            } else {
                emit(ResultState.Fail(null, bean.message))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }
}
