/*
 * Fetches a picture's comment list from GalleryService and reports the outcome as ResultState
 * values through LiveData: Loading first, then Success with the response data or Fail with a
 * message.
 */
package com.pririra.livesix.ui.gallery.detail.comment

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.gallery.api.GalleryService

class CommentListViewModel : BaseViewModel() {

    private val apiService = Api.create(UrlConstant.BASE_URL, GalleryService::class.java, 60000L)

    /**
     * The liveData block runs when the returned LiveData gets an active observer, and each call
     * builds a new LiveData with its own request.
     */
    fun commentList(regionType: Int, pictureId: Long, sortType: Int): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            // pictureId is sent as its decimal string, so 42L becomes "42".
            val bean = apiService.commentList(regionType, relateId = pictureId.toString(), sortType = sortType)
            if (bean.isSuccess()) {
                emit(ResultState.Success(bean.data))
            } else {
                // A response that is not successful gives Fail with no exception and the server's
                // message.
                emit(ResultState.Fail(null, bean.message))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception becomes Fail carrying the localized retry message.
            emit(ResultState.Fail(e, App.getInstance().getString(R.string.net_error_try_again)))
        }
    }

}
