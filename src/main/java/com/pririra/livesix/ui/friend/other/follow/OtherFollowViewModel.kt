/*
 * Loads a user's followers page by page and follows or unfollows users, with each call returning a
 * LiveData that emits Loading and then Success or Fail. The follower loader keeps its page number
 * in followPage across calls: a refresh resets it to 1, a load-more advances it, and a failed load
 * undoes the advance.
 */
package com.pririra.livesix.ui.friend.other.follow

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

class OtherFollowViewModel : BaseViewModel() {
    val apiService: UserService = Api.create(UrlConstant.BASE_URL, UserService::class.java, 60000L)

    /**
     * 竞猜界面其他接口
     */
    private val guessApiService: GuessService =
        Api.create(UrlConstant.BASE_URL, GuessService::class.java, 60000L)

    /**
     * Last requested follower page, 1-based; shared by every userFollowers call.
     */
    var followPage = 1
    fun userFollowers(
        isRefresh: Boolean, pageSize: Int, userId: Long?
    ) = liveData<ResultState> {
        emit(ResultState.Loading())
        try {
            if (isRefresh) {
                followPage = 1
            } else {
                followPage += 1
            }
            // Example: after page 3 loaded, a load-more requests page 4; if it fails, followPage
            // returns to 3 so a retry asks for page 4 again.
            val bean = apiService.userFollowers(followPage, pageSize, userId)
            if (bean.isSuccess()) {
                emit(ResultState.Success(bean.data))
            } else {
                // Roll back the page advanced for this load
                if (!isRefresh) {
                    followPage -= 1
                }
                emit(ResultState.Fail(null, bean.message, bean.code))
            }
        } catch (e: Exception) {
            // Exceptions roll back the page the same way, and then report a generic network-error
            // message.
            if (!isRefresh) {
                followPage -= 1
            }
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }

    /**
     * 关注/取消关注用户
     * @param isFollow 是否要关注
     * @param userId 目标用户id
     */
    fun followUser(
        isFollow: Boolean, userId: Long?
    ) = liveData<ResultState> {
        emit(ResultState.Loading())
        try {
            val bean =
                guessApiService.followUser(FollowParams(if (isFollow) 1 else 0, userId))
            if (bean.isSuccess()) {
                emit(ResultState.Success(bean.data))
            } else {
                emit(ResultState.Fail(null, bean.message, bean.code))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }
}
