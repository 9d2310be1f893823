/*
 * Fetches a user's collected videos one page at a time through ShortVideoService and reports each
 * request as a LiveData of ResultState: Loading first, then Success with the response data or Fail
 * with a message. One page counter is kept across calls. A refresh resets it to 1, a load-more
 * advances it, and a failed load-more rolls it back so the next attempt asks for the same page.
 */
package com.pririra.livesix.ui.guess.profile.video.storevideo

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.shortvideo.api.ShortVideoService

class StoreVideoViewModel : BaseViewModel() {
    private val apiService = Api.create(
        UrlConstant.BASE_URL,
        ShortVideoService::class.java,
        60 * 1000
    )
    /**
     * Page last requested. For example, a refresh sets 1 and two load-mores reach 3; if a third
     * load-more fails, the counter goes to 4 and then back to 3.
     */
    private var page = 1
    fun collectVideoList(isRefresh: Boolean,uId: Long,pageSize: Int): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            if (isRefresh) {
                page = 1
            } else {
                page++
            }
            val data = apiService.collectVideoList(uId,page, pageSize)
            if (data.isSuccess()) {
                emit(ResultState.Success(data.data))
            } else {
                if (!isRefresh) {
                    page--
                }
                emit(ResultState.Fail(null, data.message))
            }
        } catch (e: Exception) {
            if (!isRefresh) {
                page--
            }
            e.printStackTrace()
            emit(
                ResultState.Fail(
                    e,
                    App.instance.getString(R.string.net_error_try_again)
                )
            )
        }
    }
}
