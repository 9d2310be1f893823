/*
 * Loads vote results for a picture and region, and sends votes, each through GalleryService,
 * exposing every request as a LiveData of ResultState. Both methods follow the same order:
 * Loading, then Success with the response data when the response reports success, otherwise Fail
 * with the server message or, on any thrown exception, a generic network error string.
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

class VoteWithLoadingViewModel : BaseViewModel() {
    private val apiService = Api.create(
        UrlConstant.BASE_URL,
        GalleryService::class.java,
        60000L
    )

    fun getVoteData(
        pictureId: Long,
        regionType: Int
    ): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            val bean = apiService.voteResult(pictureId, regionType)
            if (bean.isSuccess()) {
                emit(ResultState.Success(bean.data))
            } else {
                emit(ResultState.Fail(null, bean.message))
            }
        } catch (e: Exception) {
            // A thrown exception is passed along in Fail with the localized message, while a
            // server-side failure carries no exception, only its message.
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }

    fun vote(
        animalId: Int,
        pictureId: Long
    ): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            // The picture id is sent as its decimal string form.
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
