/*
 * Runs library queries as LiveData streams: a paged recommendation list, a paged keyword search
 * and keyword suggestions. Each call starts a new liveData block that emits Loading, then either
 * Success with the response data or Fail with the server message and code, or with a localized
 * network error if the call throws. The two paged calls keep their page numbers in the mutable
 * fields page and searchPage, which persist across calls.
 */
package com.pririra.livesix.ui.live.library

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.library.api.LibraryService

class LibraryViewModel : BaseViewModel() {

    /**
     * Page number last requested by recommendList; refresh resets it to 1.
     */
    var page = 1
    /**
     * Separate page number for search, so search paging and recommendation paging never affect
     * each other.
     */
    var searchPage = 1

    private val apiService = Api.create(UrlConstant.BASE_URL, LibraryService::class.java, 60000L)

    fun recommendList(
        isRefresh: Boolean,
        regionType: Int,
        pageSize: Int,
    ): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            // A refresh restarts at page 1; a load-more advances first, e.g. 3 becomes 4, before
            // the request is sent.
            if (isRefresh) {
                page = 1
            } else {
                page++
            }
            val bean = apiService.recommendList(regionType, page, pageSize)
            if (bean.isSuccess()) {
                emit(ResultState.Success(bean.data))
            } else {
                // On a failed load-more, undo the advance (4 back to 3) so the next load-more asks
                // for page 4 again.
                if (!isRefresh) {
                    page--
                }
                emit(ResultState.Fail(null, bean.message, bean.code))
            }
        } catch (e: Exception) {
            // A thrown exception rolls back the same way, so a network error does not skip a page.
            if (!isRefresh) {
                page--
            }
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }

    fun search(isRefresh: Boolean, keyword: String, regionType: Int, pageSize: Int): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            // Same reset, advance and rollback scheme as recommendList, but on searchPage.
            if (isRefresh) {
                searchPage = 1
            } else {
                searchPage++
            }
            val bean = apiService.search(regionType, keyword, searchPage, pageSize)
            if (bean.isSuccess()) {
                emit(ResultState.Success(bean.data))
            } else {
                if (!isRefresh) {
                    searchPage--
                }
                emit(ResultState.Fail(null, bean.message, bean.code))
            }
        } catch (e: Exception) {
            if (!isRefresh) {
                searchPage--
            }
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }

    fun keywordAssociate(regionType: Int, keyword: String): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            // Suggestions are not paged, so a failure has no page state to undo.
            val bean = apiService.typeAssociate(regionType, keyword)
            if (bean.isSuccess()) {
                emit(ResultState.Success(bean.data))
            } else {
                emit(ResultState.Fail(null, bean.message, bean.code))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }

}
