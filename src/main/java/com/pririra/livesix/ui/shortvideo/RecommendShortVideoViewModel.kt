/*
 * Loads recommended short videos page by page, fetches a video money config and reports a video
 * task. Each call returns LiveData that first emits Loading, then Success with the response data
 * or Fail with a message. The page counter is the only shared state: a refresh resets it to 1, a
 * load-more advances it, and a failed load-more steps it back. Exceptions map to a localized retry
 * message.
 */
package com.pririra.livesix.ui.shortvideo

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.shortvideo.api.ShortVideoService

class RecommendShortVideoViewModel : BaseViewModel() {
    private val apiService = Api.create(
        UrlConstant.BASE_URL,
        ShortVideoService::class.java,
        60 * 1000L
    )
    /**
     * Holds the last requested page; because it is shared, two overlapping load-more calls each
     * advance it.
     */
    var page = 1
    fun getPageRecommend(
        isRefresh: Boolean,
        pageSize: Int,
        isBeauty: Boolean
    ): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            if (isRefresh) {
                page = 1
            } else {
                page++
            }
            // When isBeauty is true, 2 is sent as the third argument; otherwise null is passed.
            val response = apiService.getPageRecommend(page, pageSize, if (isBeauty) 2 else null)
            if (response.isSuccess()) {
                emit(ResultState.Success(response.data))
            } else {
                // Roll back the page so the next load asks for it again
                if (!isRefresh) {
                    page--
                }
                emit(ResultState.Fail(null, response.message))
            }
        } catch (e: Exception) {
            // The rollback also runs on exceptions: a load-more from page 3 requests page 4,
            // throws, and leaves page at 3.
            if (!isRefresh) {
                page--
            }
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }

    fun getVideoMoneyConfig(): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            val result = apiService.getVideoMoneyConfig()
            if (result.isSuccess()) {
                emit(ResultState.Success(result.data))
            } else {
                // Unlike the page request, this failure also forwards the server's result code.
                emit(ResultState.Fail(null, result.message, result.code))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }

    fun reportVideoTask(): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            val result = apiService.reportVideoTask()
            if (result.isSuccess()) {
                emit(ResultState.Success(result.data))
            } else {
                emit(ResultState.Fail(null, result.message, result.code))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }
}
