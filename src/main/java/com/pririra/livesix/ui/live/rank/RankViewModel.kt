/*
 * Loads a paged rank list for a live session from LiveService and exposes each request as a
 * LiveData stream of ResultState: first Loading, then Success with the response data, or Fail with
 * the server message or a network-error string. The first overload takes the page and size from
 * the caller. The second keeps its own page counter. It resets the counter to 1 on refresh and
 * advances it by one otherwise. A failed load rolls back the advance, so a retry asks for the same
 * page again.
 */
package com.pririra.livesix.ui.live.rank

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.live.api.LiveService

class RankViewModel : BaseViewModel() {
    /**
     * Service client for the base URL, with a timeout argument of 60 * 1000 = 60000 milliseconds.
     */
    private val apiService = Api.create(
        UrlConstant.BASE_URL,
        LiveService::class.java,
        60 * 1000L
    )

    /**
     * Page cursor used only by the isRefresh overload; the explicit-page overload neither reads
     * nor changes it.
     */
    private var page = 1

    /**
     * 排行榜
     */
    fun rankList(
        liveId: Int,
        page: Int = 1,
        pageSize: Int = 10
    ): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            val bean = apiService.rankList(liveId, page, pageSize)
            if (bean.isSuccess()) {
                emit(ResultState.Success(bean.data))
            } else {
                // A null throwable marks a request that reached the server but was refused, unlike
                // the exception branch below.
                emit(ResultState.Fail(null, bean.message))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }

    /**
     * Example: with page at 3, a load-more call requests page 4; if that fails, page goes back to
     * 3.
     */
    fun rankList(
        liveId: Int,
        isRefresh: Boolean
    ): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            if (isRefresh) {
                page = 1
            } else {
                page += 1
            }
            val bean = apiService.rankList(liveId, page, 10)
            if (bean.isSuccess()) {
                emit(ResultState.Success(bean.data))
            } else {
                // Only a load-more has advanced the cursor, so only it is undone; a failed refresh
                // leaves page at 1.
                if (!isRefresh) {
                    page -= 1
                }
                emit(ResultState.Fail(null, bean.message))
            }
        } catch (e: Exception) {
            // Undoes the advance on exceptions too, so the cursor moves forward only on a
            // successful load.
            if (!isRefresh) {
                page -= 1
            }
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }

}
