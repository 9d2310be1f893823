/*
 * Loads pages of the user's collected or thumbed-up gallery items and exposes each request as
 * LiveData that emits a loading state, then success or failure. One page counter is shared across
 * calls: refresh resets it to 1, load-more advances it before the request and rolls it back when
 * the request fails or throws, so the next load-more asks for the same page again.
 */
package com.pririra.livesix.ui.gallery.collect

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.gallery.api.GalleryService

class CollectionListViewModel : BaseViewModel() {

    private val apiService = Api.create(UrlConstant.BASE_URL, GalleryService::class.java, 1000 * 60L)

    /**
     * Number of the page most recently requested.
     */
    private var page = 1

    /**
     * isCollect chooses the collected list over the thumbed-up list; pageSize is passed through to
     * the service unchanged.
     */
    fun getListData(isCollect: Boolean, isRefresh: Boolean, pageSize: Int): LiveData<ResultState> {
        return liveData {
            emit(ResultState.Loading())
            try {

                // Example: after pages 1 and 2 have loaded, a load-more sets page to 3, while a
                // refresh sets it back to 1.
                if (isRefresh) {
                    this@CollectionListViewModel.page = 1
                } else {
                    this@CollectionListViewModel.page++
                }

                val result = if (isCollect) {
                    apiService.collectList(page, pageSize)
                } else {
                    apiService.thumbUpList(page, pageSize)
                }
                if (result.isSuccess()) {
                    emit(ResultState.Success(result.data))
                } else {
                    // Only a load-more undoes its increment; a failed refresh leaves page at 1.
                    if (!isRefresh) {
                        page--
                    }
                    emit(ResultState.Fail(null, result.message))
                }
            } catch (e: Exception) {
                if (!isRefresh) {
                    page--
                }
                e.printStackTrace()
                emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
            }
        }
    }
}
