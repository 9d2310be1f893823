/*
 * Loads paged recommendations, paged search results and keyword suggestions from a LibraryService,
 * and exposes each request as a LiveData of ResultState. Each call builds a new liveData block
 * that emits Loading first, then either Success with the response data, or Fail with the server's
 * message and code or a network-error string. recommendList and search keep separate page counters
 * on the view model. A refresh resets its counter to 1, and a load-more advances it by one and
 * winds it back if the request fails.
 */
package com.pririra.livesix.ui.library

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
     * The timeout value passed to Api.create is 60 * 1000, which is 60000.
     */
    private val apiService: LibraryService =
        Api.create(
            UrlConstant.BASE_URL,
            clazz = LibraryService::class.java,
            timeOut = 60 * 1000.toLong()
        )

    /**
     * Holds the last page recommendList asked for; a load-more increments it before the request,
     * so from 1 it asks for page 2.
     */
    var page = 1
    /**
     * Search paging is counted apart from recommendList, so a search refresh does not reset the
     * recommendation page.
     */
    var searchPage = 1

    /**
     * 影音库推荐
     */
    fun recommendList(isRefresh: Boolean, regionType: Int, pageSize: Int): LiveData<ResultState> =
        liveData {
            emit(ResultState.Loading())
            try {
                if (isRefresh) {
                    page = 1
                } else {
                    page += 1
                }
                val bean = apiService.recommendList(regionType, page, pageSize)
                if (bean.isSuccess()) {
                    emit(ResultState.Success(bean.data))
                } else {
                    // Only a load-more is rolled back: from page 3 a failure returns it to 2, so
                    // the next load-more asks for 3 again.
                    if (!isRefresh) {
                        page -= 1
                    }
                    emit(ResultState.Fail(null, bean.message, bean.code))
                }
            } catch (e: Exception) {
                // Thrown errors get the same rollback as server failures, then surface as a
                // localized retry message carrying the exception.
                if (!isRefresh) {
                    page -= 1
                }
                e.printStackTrace()
                emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
            }
        }


    /**
     * 搜索列表
     * @param regionType 地区类型
     * @param keyword 关键字
     * @param pageSize 分页内显示最大数量
     */
    fun search(isRefresh: Boolean, keyword: String, regionType: Int, pageSize: Int): LiveData<ResultState> =
        liveData {
            emit(ResultState.Loading())
            try {
                if (isRefresh) {
                    searchPage = 1
                } else {
                    searchPage += 1
                }
                val bean = apiService.search(regionType, keyword, searchPage, pageSize)
                if (bean.isSuccess()) {
                    emit(ResultState.Success(bean.data))
                } else {
                    // Same rollback as recommendList, applied to searchPage.
                    if (!isRefresh) {
                        searchPage -= 1
                    }
                    emit(ResultState.Fail(null, bean.message, bean.code))
                }
            } catch (e: Exception) {
                if (!isRefresh) {
                    searchPage -= 1
                }
                e.printStackTrace()
                emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
            }
        }

    /**
     * 关键字联想
     * @param regionType 地区类型
     * @param keyword 关键字
     */
    fun keywordAssociate(regionType: Int, keyword: String): LiveData<ResultState> =
        liveData {
            emit(ResultState.Loading())
            try {
                // Suggestions are not paged and read or change no view model state.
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
