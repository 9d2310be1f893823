/*
 * Loads a user's fan list page by page and follows or unfollows users, each call returning a
 * LiveData that emits Loading and then one Success or Fail. The fans page counter is shared across
 * userFans calls, so a load-more advances it and a failed load-more steps it back.
 */
package com.pririra.livesix.ui.friend.other.fans

import androidx.lifecycle.LiveData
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

class OtherFansViewModel : BaseViewModel() {

    val apiService = Api.create(UrlConstant.BASE_URL, UserService::class.java, 60000L)

    private val guessApiService =
        Api.create(UrlConstant.BASE_URL, GuessService::class.java, 60000L)

    /**
     * Last page requested; starts at 1 and only userFans changes it.
     */
    var fansPage = 1

    fun userFans(isRefresh: Boolean, pageSize: Int, userId: Long?): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            // Refresh resets to page 1; otherwise the next page is fetched, e.g. 2 after 1.
            if (isRefresh) fansPage = 1 else fansPage++
            val bean = apiService.userFans(fansPage, pageSize, userId)
            if (bean.isSuccess()) emit(ResultState.Success(bean.data)) else {
                if (!isRefresh) fansPage-- //接口调用失败 回退页码值
                emit(ResultState.Fail(null, bean.message, bean.code))
            }
        } catch (e: Exception) {
            // Rolled back on exceptions too, so the next load-more retries the same page rather
            // than skipping it.
            if (!isRefresh) fansPage-- //接口调用失败 回退页码值
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }

    fun followUser(isFollow: Boolean, userId: Long?): LiveData<ResultState> =
        liveData {
            emit(ResultState.Loading())
            try {
                // Follow state is sent as 1 for follow and 0 for unfollow.
                val bean = guessApiService.followUser(FollowParams(
                    if (isFollow) 1 else 0, userId
                ))
                if (bean.isSuccess()) emit(ResultState.Success(bean.data)) else emit(
                    ResultState.Fail(
                        null,
                        bean.message,
                        bean.code
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
                emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
            }
        }

}
