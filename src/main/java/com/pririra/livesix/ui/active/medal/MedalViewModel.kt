/*
 * Loads the medal wall one page at a time as LiveData that emits Loading and then Success or Fail.
 * The page field persists between calls, so a load-more call builds on the page of the last
 * successful call.
 */
package com.pririra.livesix.ui.active.medal

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.active.api.ActiveService

class MedalViewModel : BaseViewModel() {
    private val apiService = Api.create(UrlConstant.BASE_URL, ActiveService::class.java,60_000)
    /**
     * Last page requested; it is rolled back when a load-more fails.
     */
    private var page=1

    fun getMedalWall(isRefresh: Boolean, pageSize: Int): LiveData<ResultState> = liveData<ResultState> {
        emit(ResultState.Loading())
        try {
            // A refresh restarts at 1. Otherwise the counter advances, for example from 2 to 3.
            page = if (isRefresh) {
                1
            } else {
                page+1
            }
            val result = apiService.getMedalWall(page, pageSize)
            if (result.isSuccess()) {
                emit(ResultState.Success(result.data))
            } else {
                // Undoing the increment lets the next load-more retry the same page. A refresh is
                // not rolled back, so page stays 1.
                if (!isRefresh) {
                    page--
                }
                emit(ResultState.Fail(null, result.message, result.code))
            }
        } catch (e: Exception) {
            if (!isRefresh) {
                page--
            }
            e.printStackTrace()
            emit(ResultState.Fail(e,App.instance.getString(R.string.net_error_try_again)))
        }
    }

}
