/*
 * Loads a page of followed live streams from SubscriptionService and returns it as a LiveData of
 * ResultState: Loading first, then Success with the response data or Fail with a message. The page
 * counter is kept between calls: reset on refresh, advanced on load-more, and stepped back when a
 * load-more fails.
 */
package com.pririra.livesix.ui.subscription

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.subscription.api.SubscriptionService

class SubscriptionViewModel : BaseViewModel() {

    private val apiService = Api.create(
        UrlConstant.BASE_URL, SubscriptionService::class.java,
        60 * 1000L
    )
    /**
     * Last page requested; only getFollowLiveList changes it.
     */
    private var page = 1

    fun getFollowLiveList(isRefresh: Boolean, pageSize: Int): LiveData<ResultState> = liveData<ResultState> {
        emit(ResultState.Loading())
        try {
            if (isRefresh) {
                page = 1
            } else {
                page++
            }
            val bean = apiService.getFollowLiveList(page, pageSize)
            if (bean.isSuccess()) {
                emit(ResultState.Success(bean.data))
            } else {
                if (!isRefresh) {
                    // Undoes the increment, so a failed load-more from page 3 goes to 4 and back
                    // to 3, and the next call asks for page 4 again.
                    page--
                }
                emit(ResultState.Fail(null, bean.message))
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
