/*
 * Loads pages of short videos for the follow feed and reports each request as LiveData emitting
 * Loading, then Success with the response data or Fail. The page counter is shared across calls: a
 * refresh resets it to 1, a load-more advances it, and a failed load-more moves it back.
 */
package com.pririra.livesix.ui.shortvideo.focus

import androidx.lifecycle.liveData

import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.shortvideo.api.ShortVideoService

/**
 *  描述：短视频关注页面
 */
class FocusShortVideoViewModel : BaseViewModel() {

    private val apiService = Api.create(
        UrlConstant.BASE_URL,
        ShortVideoService::class.java,
        60000L
    )

    private var page = 1

    //关注视频分页
    fun pageConcern(isRefresh: Boolean, pageSize: Int) = liveData<ResultState> {
        emit(ResultState.Loading())
        try {
            if (isRefresh) {
                page = 1
            } else {
                // Example: with page 2 loaded, a load-more requests page 3; if it fails, page
                // returns to 2, so the next load-more asks for page 3 again.
                page++
            }
            val bean = apiService.pageConcern(page, pageSize)
            if (bean.isSuccess()) {
                emit(ResultState.Success(bean.data))
            } else {
                if (!isRefresh) {
                    page--
                }
                emit(ResultState.Fail(null, bean.message))
            }
        } catch (e: Exception) {
            if (!isRefresh) {
                page--
            }
            e.printStackTrace()
            // Thrown errors get the same rollback as a failed response but keep the exception and
            // use a generic network-error string.
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }
}
