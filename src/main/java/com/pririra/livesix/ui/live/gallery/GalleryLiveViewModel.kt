/*
 * Loads gallery series and pages of picture search results from GalleryService. Each method
 * returns a LiveData that first emits Loading and then Success or Fail. All three loaders share
 * one page counter. The first-page load and a refresh reset it to 1, while a load-more advances it
 * before the request and steps it back when the request fails, so a retry asks for the same page.
 * Overlapping requests all read and change that same counter.
 */
package com.pririra.livesix.ui.live.gallery

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.gallery.api.GalleryService
import com.pririra.livesix.ui.gallery.api.bean.request.SearchMultiSeriesParams

class GalleryLiveViewModel : BaseViewModel() {
    val apiService: GalleryService = Api.create<GalleryService>(
        UrlConstant.BASE_URL,
        GalleryService::class.java,
        60_000L
    )
    /**
     * Page number of the last request sent; it starts at 1.
     */
    private var page = 1

    /**
     * 获取系列数据和第一页数据
     */
    fun getSeriesAndFirstPage(
        regionType: Int,
        pageSize: Int,
        seriesList: List<Int>
    ): LiveData<ResultState> = liveData<ResultState> {
        emit(ResultState.Loading())
        try {
            val seriesResponse = apiService.series(regionType)
            // The reset happens only after the series call returns, so an exception from that call
            // leaves the counter unchanged.
            page = 1
            val dataResponse = apiService.searchMultiSeries(
                SearchMultiSeriesParams(
                    page = page, pageSize = pageSize, seriesList = seriesList.toMutableList()
                )
            )
            // Success is emitted when either call succeeds, so the pair can hold data from a
            // response whose isSuccess was false.
            if (seriesResponse.isSuccess() || dataResponse.isSuccess())
                emit(ResultState.Success(seriesResponse.data to dataResponse.data))
            else emit(ResultState.Fail(null, App.instance.getString(R.string.net_error_try_again)))
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }

    /**
     * pageSize 每页请求数量
     * seriesList 系列id列表
     */
    fun getPicturePage(
        isRefresh: Boolean,
        pageSize: Int,
        seriesList: List<Int>
    ): LiveData<ResultState> = liveData<ResultState> {
        emit(ResultState.Loading())
        try {
            // A refresh asks for page 1; otherwise the next page is requested, so after page 3
            // this asks for page 4.
            if (isRefresh) page = 1
            else ++page

            val result = apiService.searchMultiSeries(
                SearchMultiSeriesParams(
                    page = page,
                    pageSize = pageSize,
                    seriesList = seriesList.toMutableList()
                )
            )

            if (result.isSuccess()) {
                emit(ResultState.Success(result.data))
            } else {
                // Only a load-more moved the counter, so only a load-more undoes the step; a
                // refresh stays at 1.
                if (!isRefresh) --page
                // Unlike the other failures, this passes on the server's own message and code
                // instead of the generic network-error string.
                emit(ResultState.Fail(null, result.message, result.code))
            }
        } catch (e: Exception) {
            if (!isRefresh) --page
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }

    /**
     * 加载下一页数据
     */
    fun loadMoreData(
        pageSize: Int,
        seriesList: List<Int>
    ): LiveData<ResultState> = liveData<ResultState> {
        emit(ResultState.Loading())
        try {
            // This method has no refresh option, so it always advances the counter before
            // requesting.
            ++page

            val result = apiService.searchMultiSeries(
                SearchMultiSeriesParams(
                    page = page,
                    pageSize = pageSize,
                    seriesList = seriesList.toMutableList()
                )
            )

            if (result.isSuccess()) {
                emit(ResultState.Success(result.data))
            } else {
                --page
                // The counter steps back to the page last loaded, and the clamp keeps it at least
                // 1: a failed request for page 3 leaves it at 2.
                if (page < 1) page = 1
                emit(ResultState.Fail(null, App.instance.getString(R.string.net_error_try_again)))
            }
        } catch (e: Exception) {
            // Same rollback as above, for exceptions thrown by the request.
            --page
            if (page < 1) page = 1
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }
}
