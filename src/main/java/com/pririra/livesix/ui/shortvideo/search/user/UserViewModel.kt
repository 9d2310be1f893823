/*
 * Backs the user search screen: searchUser pages through matching users with a shared page
 * counter, and followUser changes follow status through a separate service. Each call returns
 * LiveData that emits Loading first. It then emits Success with the response data, or Fail with
 * either the server message and code or a localized network-error text.
 */
package com.pririra.livesix.ui.shortvideo.search.user

import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.guess.api.GuessService
import com.pririra.livesix.ui.guess.api.bean.request.FollowParams
import com.pririra.livesix.ui.shortvideo.api.ShortVideoService

class UserViewModel : BaseViewModel() {
    var page = 1

    //短视频api
    val apiService = Api.create<ShortVideoService>(UrlConstant.BASE_URL, ShortVideoService::class.java, 60000L)

    //关注用户的接口在赛选模块
    private val guessApiService = Api.create<GuessService>(UrlConstant.BASE_URL, GuessService::class.java, 60000L)

    /**
     * Paging works as it does in book search: a refresh resets page to 1, and a load-more
     * increments it first and decrements it on any failure. A failed load-more therefore leaves
     * page where it was.
     */
    fun searchUser(isRefresh: Boolean, keyword: String, pageSize: Int) = liveData {
        emit(ResultState.Loading())
        try {
            if (isRefresh) {
                page = 1
            } else {
                page++
            }
            val bean = apiService.searchUser(keyword, page, pageSize)
            if (bean.isSuccess()) {
                emit(ResultState.Success(bean.data))
            } else {
                if (!isRefresh) {
                    page--
                }
                emit(ResultState.Fail(null, bean.message, bean.code))
            }
        } catch (e: Exception) {
            if (!isRefresh) {
                page--
            }
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }


    fun followUser(isFollow: Boolean, userId: Long?) = liveData {
        emit(ResultState.Loading())
        try {
            // The flag is sent as 1 to follow and 0 to unfollow; a null userId is passed through
            // unchanged.
            val params = FollowParams(if (isFollow) 1 else 0, userId)
            val bean = guessApiService.followUser(params)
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
