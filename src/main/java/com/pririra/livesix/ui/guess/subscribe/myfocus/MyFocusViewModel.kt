/*
 * Exposes two network calls as LiveData streams that each emit Loading, then Success with the
 * response data or Fail with the server message or a localized network-error string. myFocus
 * shares a page counter across calls: a refresh resets it to 1, while a load-more advances it
 * before the request and steps it back on any failure, so a retry asks for the same page again.
 */
package com.pririra.livesix.ui.guess.subscribe.myfocus

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.guess.api.GuessService
import com.pririra.livesix.ui.guess.api.bean.request.IdParams

class MyFocusViewModel : BaseViewModel() {
    private val apiService = Api.create(UrlConstant.BASE_URL, GuessService::class.java, 60 * 1000L)
    /**
     * The last page requested; for example, a refresh requests 1, two load-mores request 2 and 3,
     * and a failed third load-more returns the counter to 2.
     */
    var page = 1
    fun myFocus(isRefresh: Boolean, regionType: Int, pageSize: Int): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            if (isRefresh) {
                page = 1
            } else {
                page += 1
            }
            val bean = apiService.myFocus(regionType, page, pageSize)
            if (bean.isSuccess()) {
                emit(ResultState.Success(bean.data))
            } else {
                // Roll back the page advanced for this load
                if (!isRefresh) {
                    --page
                }
                emit(ResultState.Fail(null, bean.message))
            }
        } catch (e: Exception) {
            // A thrown exception rolls back the advanced page just as a server failure does.
            if (!isRefresh) {
                --page
            }
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }

    fun unSubscribeUser(id: Long?): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            val bean = apiService.unSubscribeUser(IdParams(id))
            if (bean.isSuccess()) {
                emit(ResultState.Success(bean.data))
            } else {
                // Unlike the myFocus failure path, this also passes the server's code.
                emit(ResultState.Fail(null, bean.message, bean.code))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }
}
