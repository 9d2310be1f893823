/*
 * Loads one page of filtered films from the media room service and reports progress through a
 * LiveData, first Loading and then either Success or Fail. The page counter is shared across
 * calls. A refresh resets it to 1. A load-more raises it before the request and lowers it again
 * when the request fails or throws, so the next load-more asks for the same page again.
 */
package com.pririra.livesix.ui.mediaroom.library.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.mediaroom.api.MediaRoomService

class MediaLibraryListViewModel : BaseViewModel() {

    private val apiService =
        Api.create(UrlConstant.BASE_URL, MediaRoomService::class.java, 60 * 1_000L)

    /**
     * Holds the number of the last page requested; because it starts at 1, a load-more made before
     * any refresh requests page 2.
     */
    private var page = 1

    fun filterFilms(
        isRefresh: Boolean,
        category: Int?,
        subCategory: Int?,
        area: String?,
        language: String?,
        year: String?,
        pageSize: Int
    ): LiveData<ResultState> {
        // Each call builds a new LiveData, and the liveData block runs only once that LiveData has
        // an active observer.
        return liveData {
            emit(ResultState.Loading())
            try {
                // The counter changes before the request is sent, so the request uses the new
                // value.
                if (isRefresh) {
                    page = 1
                } else {
                    page++
                }
                val response = apiService.filterFilms(
                    category,
                    subCategory,
                    area,
                    language,
                    year,
                    page,
                    pageSize
                )
                if (response.isSuccess()) {
                    emit(ResultState.Success(response.data))
                } else {
                    // roll back the page that was requested
                    if (!isRefresh) {
                        page--
                    }
                    emit(ResultState.Fail(null, response.message, response.code))
                }
            } catch (e: Exception) {
                // This undoes the increment the same way the failure branch does; for example, a
                // load-more that moved page from 2 to 3 and then threw sets it back to 2.
                if (!isRefresh) {
                    page--
                }
                e.printStackTrace()
                // The user sees a message from a string resource, while the exception is passed
                // along for the caller.
                emit(
                    ResultState.Fail(e, App.getInstance().getString(R.string.net_error_try_again))
                )
            }
        }
    }

}
