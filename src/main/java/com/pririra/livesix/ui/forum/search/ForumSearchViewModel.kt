/*
 * Backs the forum search screen with two independent requests, hot users and keyword suggestions.
 * Each request returns its own LiveData, which emits Loading and then Success with the response
 * data or Fail with a message. No state is kept between calls, so every call starts a fresh
 * request.
 */
package com.pririra.livesix.ui.forum.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.forum.api.ForumService

class ForumSearchViewModel : BaseViewModel() {

    private val apiService =
        Api.create(UrlConstant.BASE_URL, ForumService::class.java, 60000L)

    /**
     * 搜索用户页 - 查询热门搜索用户
     */
    fun userHotSearch(): LiveData<ResultState> = liveData<ResultState> {
        emit(ResultState.Loading())
        try {
            val response = apiService.userHotSearch("")
            if (response.isSuccess()) {
                emit(ResultState.Success(response.data))
            } else {
                // Unlike the other failure paths in this class, this one passes the server's
                // response code along with the message.
                emit(ResultState.Fail(null, response.message, response.code))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any thrown exception, such as a network failure, becomes a generic retry message
            // from resources instead of the exception's own text.
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }

    /**
     * 联想输入
     */
    fun keywordAssociate(keyword: String): LiveData<ResultState> = liveData<ResultState> {
        emit(ResultState.Loading())
        try {
            val response = apiService.keywordAssociate(keyword)
            if (response.isSuccess()) {
                emit(ResultState.Success(response.data))
            } else {
                emit(ResultState.Fail(null, response.message))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Keyword failures are handled the same way as hot-user failures: the exception is
            // logged and a resource message is shown.
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }
}
