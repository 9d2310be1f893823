/*
 * Loads a user's liked short videos one page at a time, emitting Loading and then Success with the
 * response data or Fail with a message. The page counter lives in the view model across calls: a
 * refresh resets it to 1, and any other call advances it before requesting.
 */
package com.pririra.livesix.ui.guess.profile.video.likedvideo

import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.shortvideo.api.ShortVideoService

class LikedVideoViewModel : BaseViewModel() {

    val apiService = Api.create(
        UrlConstant.BASE_URL,
        ShortVideoService::class.java, 60 * 1000
    )

    private var page = 1
    fun likedVideoList(
        isRefresh: Boolean,
        uId: Long,
        pageSize: Int
    ) = liveData<ResultState> {
        emit(ResultState.Loading())
        try {
            if (isRefresh) {
                page = 1
            } else {
                page++
            }
            val responseBean =
                apiService.likedVideoList(uId, page, pageSize)
            if (responseBean.isSuccess()) {
                emit(ResultState.Success(responseBean.data))
            } else {
                // Only a load-more rolls back: a failed page 3 returns the counter to 2, so the
                // next load-more requests page 3 again.
                if (!isRefresh) {
                    page--
                }
                emit(ResultState.Fail(null, responseBean.message))
            }
        } catch (e: Exception) {
            if (!isRefresh) {
                page--
            }
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }
}
