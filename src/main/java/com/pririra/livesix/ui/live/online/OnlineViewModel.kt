/*
 * Loads one page of a live session's online list, with each call returning LiveData that emits
 * Loading and then Success or Fail. The shared page counter is reset or advanced before the
 * request and rolled back when a load-more attempt fails, through either the error path or an
 * exception, so page numbers stay in step with what has loaded.
 */
package com.pririra.livesix.ui.live.online

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.live.api.LiveService

class OnlineViewModel : BaseViewModel() {
    private val apiService = Api.create(UrlConstant.BASE_URL, LiveService::class.java, 60000L)
    /**
     * Page of the most recent request; a refresh sets it back to 1.
     */
    var page = 1

    fun onlineList(isRefresh: Boolean, liveId: Int, pageSize: Int): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            if (isRefresh) {
                page = 1
            } else {
                page++
            }
            val response = apiService.onlineList(liveId, page, pageSize)
            if (response.isSuccess()) {
                emit(ResultState.Success(response.data))
            } else {
                // Undo the increment, so that if page 3 fails, page returns to 2 and the next
                // load-more asks for page 3 again.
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
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }
}
