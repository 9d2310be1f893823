/*
 * Fetches gallery series pictures and reports each request as LiveData that emits Loading, then
 * Success with the response data or Fail with the server message or a network-error string. The
 * paged variant keeps a page counter in the view model. A refresh resets it, and a load-more
 * advances it before the request. When a load-more fails, the counter steps back so the next call
 * retries the same page.
 */
package com.pririra.livesix.ui.gallery.series

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.gallery.api.GalleryService

class SeriesViewModel : BaseViewModel() {

    private val apiService = Api.create(UrlConstant.BASE_URL, GalleryService::class.java, 60_000L)

    /**
     * Shared across calls of the paged search, starts at 1 and is changed only there.
     */
    private var page: Int = 1

    fun searchSeries(regionType: Int, seriesId: Int): LiveData<ResultState> =
        liveData {
            emit(ResultState.Loading())
            try {
                val response = apiService.searchPicture(
                    regionType = regionType,
                    seriesId = seriesId
                )
                if (response.isSuccess()) {
                    emit(ResultState.Success(response.data))
                } else {
                    // A non-success response has no exception, so e is null and the server message
                    // is passed on.
                    emit(ResultState.Fail(e = null, message = response.message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emit(ResultState.Fail(message = App.instance.getString(R.string.net_error_try_again), e = e))
            }
        }

    fun searchSeries(isRefresh: Boolean, regionType: Int, seriesId: Int, pageSize: Int): LiveData<ResultState> =
        liveData {
            emit(ResultState.Loading())
            try {
                // Example: after pages 1 and 2 load, a load-more sets page to 3, and a refresh
                // sets it back to 1.
                if (isRefresh) page = 1 else page++
                val response = apiService.searchPicture(page = page, size = pageSize, regionType = regionType, seriesId = seriesId)
                if (response.isSuccess()) {
                    emit(ResultState.Success(response.data))
                } else {
                    // Roll back the page advanced for this request
                    if (!isRefresh) page--
                    emit(ResultState.Fail(e = null, message = response.message))
                }
            } catch (e: Exception) {
                if (!isRefresh) page--
                e.printStackTrace()
                emit(ResultState.Fail(message = App.instance.getString(R.string.net_error_try_again), e = e))
            }
        }
}
