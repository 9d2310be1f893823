/*
 * Requests the forum notice through ForumService and reports the outcome as LiveData that emits
 * Loading, then Success or Fail.
 */
package com.pririra.livesix.ui.forum.home.advice

import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.forum.api.ForumService

class AdviceViewModel : BaseViewModel() {
    private val apiService = Api.create(UrlConstant.BASE_URL, ForumService::class.java, 60_000)

    /**
     * Each call returns a new LiveData, whose block starts once it gains an active observer.
     */
    fun forumNotice() = liveData {
        emit(ResultState.Loading())
        try {
            val response = apiService.forumNotice()
            if (response.isSuccess()) {
                emit(ResultState.Success(response.data))
            } else {
                emit(ResultState.Fail(null, response.message))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Thrown errors carry the exception and a localized retry message, while server-side
            // failures pass null and the server's own message.
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }
}
