/*
 * Loads a paged fans list and deletes a fan through GuessService. Each call returns its own
 * LiveData that emits Loading first, then Success with the response data or Fail with a message.
 * The shared page counter is reset on refresh or advanced before a load-more request, and rolled
 * back when that request fails. Two load-more calls running at once would both advance it.
 */
package com.pririra.livesix.ui.guess.subscribe.myfans

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.guess.api.GuessService

class MyFansViewModel : BaseViewModel() {

    private val apiService = Api.create(UrlConstant.BASE_URL, GuessService::class.java, 60_000)

    /**
     * Last page requested, starting at 1 and reset to 1 on refresh.
     */
    var page = 1

    fun myFans(isRefresh: Boolean, regionType: Int, pageSize: Int): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            if (isRefresh) {
                page = 1
            } else {
                // Advanced before the request, so after page 3 the next call asks for page 4.
                page++
            }
            val bean = apiService.myFans(regionType, page, pageSize)
            if (bean.isSuccess()) {
                emit(ResultState.Success(bean.data))
            } else {
                // roll back the page advanced for this load
                if (!isRefresh) {
                    page--
                }
                emit(ResultState.Fail(null, bean.message))
            }
        } catch (e: Exception) {
            // Same rollback for thrown exceptions, so the next load-more retries the same page.
            if (!isRefresh) {
                page--
            }
            e.printStackTrace()
            emit(
                ResultState.Fail(
                    e,
                    App.instance.getString(R.string.net_error_try_again)
                )
            )
        }
    }

    fun delFans(id: Long?): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            val bean = apiService.delFans(id)
            if (bean.isSuccess()) {
                emit(ResultState.Success(bean.data))
            } else {
                // Unlike myFans, this passes the server's code through to Fail.
                emit(ResultState.Fail(null, bean.message, bean.code))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(
                ResultState.Fail(
                    e,
                    App.instance.getString(R.string.net_error_try_again)
                )
            )
        }
    }
}
