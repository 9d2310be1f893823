/*
 * Loads recommended content page by page as LiveData, emitting Loading and then either Success or
 * Fail. The page counter is kept across calls, so the order of refresh and load-more calls decides
 * which page gets requested.
 */
package com.pririra.livesix.ui.shortvideo.beauty

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.shortvideo.api.ShortVideoService

class BeautyPictureViewModel : BaseViewModel() {
    private val apiService = Api.create(
        UrlConstant.BASE_URL,
        ShortVideoService::class.java,
        60000
    )

    /**
     * This is the last page asked for; it starts at 1 and is reset on every refresh.
     */
    private var page = 1


    fun getPageRecommend(isRefresh: Boolean, pageSize: Int): LiveData<ResultState> =
        liveData {
            emit(ResultState.Loading())
            try {
                // A refresh always asks for page 1, while a load-more moves one page forward
                // before the request.
                if (isRefresh) {
                    page = 1
                } else {
                    page++
                }
                val bean = apiService.getPageRecommend(page, pageSize, 11)
                if (bean.isSuccess()) {
                    emit(ResultState.Success(bean.data))
                } else {
                    // A failed load-more steps back so the same page is retried next time, e.g.
                    // page 3 goes to 4, the call fails, and the counter returns to 3.
                    if (!isRefresh) {
                        page -= 1
                    }
                    emit(ResultState.Fail(null, bean.message))
                }
            } catch (e: Exception) {
                // Thrown errors roll the counter back in the same way as a failed response, and
                // the emitted message comes from a string resource.
                if (!isRefresh) {
                    page -= 1
                }
                e.printStackTrace()
                emit(ResultState.Fail(e, App.getInstance().getString(R.string.net_error_try_again)))
            }
        }

}
