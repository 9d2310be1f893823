/*
 * Fetches one page of a user's pictures for a region and reports it as LiveData: first Loading,
 * then either Success with the data or Fail with a message. The page counter persists between
 * calls, so refresh and load-more must go through the same instance.
 */
package com.pririra.livesix.ui.guess.profile.gallery

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.gallery.api.GalleryService

class GalleryProfilePictureListViewModel : BaseViewModel() {

    private val apiService = Api.create(
        UrlConstant.BASE_URL,
        GalleryService::class.java,
        60000
    )

    private var page = 1

    /**
     * The request starts once the returned LiveData has an active observer.
     */
    fun myPictureList(isRefresh: Boolean, uId: Long, regionType: Int,pageSize: Int): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            if (isRefresh) {
                page = 1
            } else {
                // Load-more advances the page before the request, and a failure rolls it back. For
                // example, page 3 goes to 4, the request fails, and the page returns to 3, so a
                // retry asks for page 4 again.
                page++
            }
            with(
                apiService.myPictureList(
                    page,
                    pageSize,
                    uId,
                    regionType,
                )
            ) {
                if (isSuccess()) {
                    emit(ResultState.Success(data))
                } else {
                    if (!isRefresh) page--
                    emit(ResultState.Fail(null, message))
                }
            }
        } catch (e: Exception) {
            if (!isRefresh) page--
            e.printStackTrace()
            // An exception becomes a Fail carrying the exception and a generic network error
            // string.
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }
}
