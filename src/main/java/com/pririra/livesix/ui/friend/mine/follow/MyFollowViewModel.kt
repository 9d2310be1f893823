/*
 * Exposes two user-relationship requests as LiveData: paging through the current user's followers,
 * and following or unfollowing a user. Each request emits Loading first, then Success with the
 * response data, or Fail with the server message and code, or a network-error string. followPage
 * is the paging state shared across calls.
 */
package com.pririra.livesix.ui.friend.mine.follow

import androidx.lifecycle.liveData

import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.friend.api.UserService
import com.pririra.livesix.ui.guess.api.GuessService
import com.pririra.livesix.ui.guess.api.bean.request.FollowParams

class MyFollowViewModel : BaseViewModel() {

    /**
     * 创建一个Api
     */
    val apiService = Api.create(UrlConstant.BASE_URL, UserService::class.java, 60000)

    private val guessApiService = Api.create(UrlConstant.BASE_URL, GuessService::class.java, 60000)

    /**
     * Last page requested for followers, starting at 1.
     */
    var followPage = 1

    fun myFollowers(isRefresh: Boolean, pageSize: Int) = liveData<ResultState> {
        emit(ResultState.Loading())
        try {
            // Refresh restarts at page 1; otherwise the page advances, so page 2 becomes 3 before
            // the request.
            if (isRefresh) followPage = 1 else followPage ++
            val bean = apiService.myFollowers(followPage, pageSize)
            if (bean.isSuccess()) {
                emit(ResultState.Success(bean.data))
            } else {
                // Undo the increment so the next load-more retries the same page.
                if (!isRefresh) followPage --
                emit(ResultState.Fail(null, bean.message, bean.code))
            }

        } catch (e: Exception) {
            if (!isRefresh) followPage --
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }

    fun followUser(isFollow: Boolean, userId: Long?) = liveData<ResultState> {
        emit(ResultState.Loading())
        try {
            // The request sends 1 to follow and 0 to unfollow.
            val follow = if (isFollow) {
                1
            } else {
                0
            }
            val bean = guessApiService.followUser(FollowParams(follow, userId))
            if (bean.isSuccess()) {
                emit(ResultState.Success(bean.data))
            } else {
                emit(ResultState.Fail(null, bean.message, bean.code))
            }

        } catch (e: Exception) {
            e.printStackTrace()
            // Exceptions are reported with a localized network-error message rather than the
            // exception text.
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }

}
