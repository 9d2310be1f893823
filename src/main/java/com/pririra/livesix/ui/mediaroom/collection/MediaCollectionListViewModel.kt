/*
 * Loads a user's collected films from MediaRoomService one page at a time and exposes each request
 * as LiveData that emits Loading, then Success or Fail. A page counter kept in the view model is
 * reset on refresh and advanced on each load-more call.
 */
package com.pririra.livesix.ui.mediaroom.collection

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.mediaroom.api.MediaRoomService

class MediaCollectionListViewModel: BaseViewModel() {

    val apiService = Api.create(UrlConstant.BASE_URL, MediaRoomService::class.java, 60000L)

    /**
     * Page of the latest request, shared across calls; it starts at 1 and is rolled back when a
     * load-more request fails.
     */
    private var page = 1

    fun getListData(isRefresh: Boolean, pageSize: Int): LiveData<ResultState> = liveData<ResultState> {
        emit(ResultState.Loading())
        try {
            //刷新时页数重置为1，否则当前页加1
            page = if (isRefresh) 1 else page.plus(1)

            val response = apiService.collectFilms(page, pageSize)
            if (response.isSuccess()) {
                emit(ResultState.Success(response.data))  //把数据返回去
            } else {
                // Undo the increment so the next load-more retries the same page, e.g. page 2
                // becomes 3, the request fails, and page returns to 2.
                if (!isRefresh) {
                    page--
                }
                emit(ResultState.Fail(null, response.message))
            }
        } catch (e: Exception) {
            if (!isRefresh) {
                page--
            }
            e.printStackTrace()
            emit(ResultState.Fail(e, App.getInstance().getString(R.string.net_error_try_again)))
        }
    }
}
