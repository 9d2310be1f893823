/*
 * Loads region-filtered gallery data through GalleryService and exposes each request as LiveData
 * that first emits Loading, then Success or Fail. getIndexOptionAndFirstPage fetches options and
 * the first page and resets the shared page counter, which loadMoreData then advances, so it
 * should run first.
 */
package com.pririra.livesix.ui.gallery.twocolumn.region

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.gallery.api.GalleryService

class GalleryTwoColumnRegionViewModel:BaseViewModel() {
    private val apiService = Api.create(UrlConstant.BASE_URL, GalleryService::class.java, 60*1000L)

    /**
     * Number of the last page requested; both loaders share it.
     */
    private var page = 1

    fun getIndexOptionAndFirstPage(regionType:Int): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            val optionData = apiService.indexOption(regionType)
            val modelData = apiService.searchPicture(regionType = regionType)
            // Reset only after both calls returned without throwing, so the next loadMoreData asks
            // for page 2.
            page = 1
            // Fails only when both requests failed
            if (!optionData.isSuccess() && !modelData.isSuccess()) {
                emit(ResultState.Fail(null, message = App.instance.getString(R.string.net_error_try_again)))
            } else {
                // Either half of the pair may come from a failed response, since only a double
                // failure is treated as an error.
                emit(ResultState.Success(Pair(optionData.data, modelData.data)))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e,message = App.instance.getString(R.string.net_error_try_again)))
        }
    }

    fun loadMoreData(regionType:Int): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            // Pre-increment: after the first page, page becomes 2 before the request.
            val modelData = apiService.searchPicture(page = ++page, regionType = regionType)
            if (!modelData.isSuccess()) {
                // Roll back so a retry asks for the same page, for example a failed page 3 leaves
                // page at 2.
                page--
                if(page<1){
                    page=1
                }
                emit(ResultState.Fail(null, message = App.instance.getString(R.string.net_error_try_again)))
            } else {
                emit(ResultState.Success(modelData.data))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Same rollback when the request throws.
            page--
            if(page<1){
                page=1
            }
            emit(ResultState.Fail(e,App.instance.getString(R.string.net_error_try_again)))
        }
    }
}
