/*
 * Loads pages of the followed-picture list and reports each request as LiveData: Loading first,
 * then Success with the response data or Fail with a message. One page counter is shared across
 * calls; it is reset on refresh, advanced for load-more, and rolled back when a load-more fails.
 */
package com.pririra.livesix.ui.gallery.singlecolumn.follow

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.gallery.api.GalleryService

class GallerySingleColumnFollowViewModel : BaseViewModel() {

    private val apiService =
        Api.create(UrlConstant.BASE_URL, GalleryService::class.java, 60000L)
    var page = 1

    fun getPageFollowListPicture(isRefresh: Boolean, pageSize: Int): LiveData<ResultState> {
        return liveData {
            emit(ResultState.Loading())
            try {
                // Example: with page at 3, a refresh requests page 1 and a load-more requests page
                // 4.
                if (isRefresh)
                    page = 1
                else
                    page++
                val response = apiService.pageConcern(page, pageSize)
                if (response.isSuccess())
                    emit(ResultState.Success(response.data))
                else {
                    // Undo a failed load-more so that a retry asks for the same page again.
                    if (!isRefresh)
                        page--
                    emit(ResultState.Fail(null, response.message))
                }
            } catch (e: Exception) {
                if (!isRefresh)
                    page--
                e.printStackTrace()
                emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
            }
        }
    }
}
