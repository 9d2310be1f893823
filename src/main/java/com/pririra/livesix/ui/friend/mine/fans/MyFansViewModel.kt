/*
 * Loads the current user's fan list page by page and follows or unfollows users, each call
 * returning a LiveData that emits Loading and then Success or Fail. The fansPage counter is shared
 * across myFans calls. A refresh resets it to 1 and a load-more advances it. A failed load-more,
 * whether rejected or thrown, rolls the counter back so the next attempt requests the same page.
 */
package com.pririra.livesix.ui.friend.mine.fans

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

class MyFansViewModel : BaseViewModel() {
    
    private val apiService = Api.create(UrlConstant.BASE_URL, UserService::class.java, 60000L)
    
    private val guessApiService = Api.create(UrlConstant.BASE_URL, GuessService::class.java, 60000L)
    
    /**
     * Last requested page, 1-based; after a refresh it is 1, two successful load-mores make it 3,
     * and a failed third load-more goes to 4 and back to 3.
     */
    private var fansPage = 1
    
    /**
     * 获取我的粉丝列表
     * @param isRefresh 是否刷新
     * @param pageSize page size
     */
    fun myFans(isRefresh: Boolean, pageSize: Int): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            if (isRefresh)
                fansPage = 1
            else
                fansPage++
            val result = apiService.myFans(fansPage, pageSize)
            if (result.isSuccess())
                emit(ResultState.Success(result.data))
            else {
                if (!isRefresh)
                    // Undo the increment so a retry asks for the same page; a refresh needs no
                    // undo because it always sets 1.
                    fansPage--
                ResultState.Fail(null, result.message, result.code).also { emit(it) }
            }
        } catch (e: Exception) {
            if (!isRefresh)
                fansPage--
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }

    /**
     * 对用户关注/取关
     * @param isFollow true: 关注
     * @param userId 被关注者id
     */
    fun followUser(isFollow: Boolean, userId: Long?): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            // The request carries an integer flag, 1 to follow and 0 to unfollow, together with
            // the target user's id.
            val params = FollowParams(if (isFollow) 1 else 0, userId)
            val result = guessApiService.followUser(params)
            if (result.isSuccess())
                emit(ResultState.Success(result.data))
            else
                ResultState.Fail(null, result.message, result.code).also { emit(it) }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }
}
