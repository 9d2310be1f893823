/*
 * Pages through the videos a user has posted, returning a LiveData that emits Loading, then
 * Success carrying the response data, or Fail with the server message or a network-error string.
 * All calls share one page field, which a refresh resets to 1 and a load-more increments before
 * the request.
 */
package com.pririra.livesix.ui.guess.profile.video.myvideo

import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.shortvideo.api.ShortVideoService

class MyVideoViewModel : BaseViewModel() {

    val apiService = Api.create(
        UrlConstant.BASE_URL,
        ShortVideoService::class.java, 60 * 1000
    )

    private var page = 1
    fun myVideoList(
        isRefresh: Boolean,
        uId: Long,
        pageSize: Int
    ) = liveData<ResultState> {
        emit(ResultState.Loading())
        try {
            if (isRefresh) {
                page = 1
            } else {
                page++
            }
            val responseBean =
                apiService.myVideoList(uId, page, pageSize)
            if (responseBean.isSuccess()) {
                emit(ResultState.Success(responseBean.data))
            } else {
                if (!isRefresh) {
                    page--
                }
                emit(ResultState.Fail(null, responseBean.message))
            }
        } catch (e: Exception) {
            // An exception also undoes a load-more increment, keeping the counter on the last page
            // that loaded.
            if (!isRefresh) {
                page--
            }
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }
}
