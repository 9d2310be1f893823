/*
 * Builds LiveData streams for a paged library list and for like toggles, each emitting Loading
 * before a single Success or Fail. The list call keeps a page counter across calls, so refresh and
 * load-more requests share that state, and a failed load-more rolls the counter back.
 */
package com.pririra.livesix.ui.library.list

import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.library.api.LibraryService
import com.pririra.livesix.ui.library.api.bean.request.ThumbUpOrCollectParams

class LibraryListViewModel : BaseViewModel() {

    /**
     * Requests from this view model use a 60 * 1000 ms (60 s) timeout.
     */
    private val apiService = Api.create(UrlConstant.BASE_URL, LibraryService::class.java, 60 * 1000L)

    /**
     * Page of the most recent list request; a refresh resets it to 1 and a load-more moves it
     * forward by one.
     */
    private var page = 1

    /**
     * Example: from page 3, a load-more asks for page 4; if that fails, page returns to 3, so the
     * next load-more asks for page 4 again.
     */
    fun detailList(isRefresh: Boolean, datumTypeId: Long, pageSize: Int) = liveData<ResultState> {
        emit(ResultState.Loading())
        try {
            if (isRefresh) {
                page = 1
            } else {
                page++
            }
            val bean = apiService.detailList(datumTypeId, page, pageSize)
            if (bean.isSuccess()) {
                emit(ResultState.Success(bean.data))
            } else {
                if (!isRefresh) {
                    //失败时回退页码
                    page--
                }
                emit(ResultState.Fail(null, bean.message, bean.code))
            }
        } catch (e: Exception) {
            if (!isRefresh) {
                //失败时回退页码
                page--
            }
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }

    fun thumbUpDatum(isThumbUp: Boolean, resId: Long) = liveData<ResultState> {
        emit(ResultState.Loading())
        try {
            val params = ThumbUpOrCollectParams(
                if (isThumbUp) 1 else 0,
                resId
            )
            val bean = apiService.thumbUpDatum(params)
            if (!bean.isSuccess()) {
                emit(ResultState.Fail(null, bean.message))
            } else {
                emit(ResultState.Success(bean.data))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }

}
