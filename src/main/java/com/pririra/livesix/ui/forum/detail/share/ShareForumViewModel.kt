/*
 * Fetches share data for a forum post and hands each request to the UI as a LiveData stream of
 * ResultState. Both methods follow the same steps. They emit Loading, call one suspend service
 * method, then emit Success with the response data or Fail with the server message. Any exception
 * becomes Fail with a localized network-error string. Each call builds a new liveData block, which
 * runs once the returned LiveData gets an active observer.
 */
package com.pririra.livesix.ui.forum.detail.share

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.forum.api.ForumService
import com.pririra.livesix.ui.shortvideo.api.ShortVideoService

class ShareForumViewModel : BaseViewModel() {
    /**
     * There are two clients on the same base URL, because forumShare lives on ForumService and
     * commonShare on ShortVideoService.
     */
    private val apiService: ForumService = Api.create(UrlConstant.BASE_URL, ForumService::class.java, 60000L)
    private val shareApiService: ShortVideoService = Api.create(UrlConstant.BASE_URL, ShortVideoService::class.java, 60000L)

    /**
     * 分享帖子
     */
    fun shareCover(id: Long?): LiveData<ResultState> {
        return liveData {
            emit(ResultState.Loading())
            try {
                val bean = apiService.forumShare(id)
                if (bean.isSuccess()) {
                    emit(ResultState.Success(bean.data))
                } else {
                    // A non-success reply has no exception, so Fail gets null plus the server's
                    // message.
                    emit(ResultState.Fail(null, bean.message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
            }
        }
    }

    fun commonShare(id: Long?): LiveData<ResultState> {
        return liveData {
            emit(ResultState.Loading())
            try {
                // Unlike shareCover, this passes the fixed value 5 ahead of the id.
                val bean = shareApiService.commonShare(5, id)
                if (bean.isSuccess()) {
                    emit(ResultState.Success(bean.data))
                } else {
                    emit(ResultState.Fail(null, bean.message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
            }
        }
    }
}
