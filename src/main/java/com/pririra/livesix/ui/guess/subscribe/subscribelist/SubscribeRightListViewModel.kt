/*
 * A view model that runs the guess-subscription screen's server calls and hands each result to the
 * UI as LiveData. Each method starts a liveData coroutine, emits Loading, calls GuessService or
 * GalleryService, then emits Success with the response data or Fail with the server message and
 * code. Any exception becomes Fail with a localized network-error message. Only the list call
 * keeps state: a page counter shared by refresh and load-more calls.
 */
package com.pririra.livesix.ui.guess.subscribe.subscribelist

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.gallery.api.GalleryService
import com.pririra.livesix.ui.gallery.api.bean.request.ThumbUpParams
import com.pririra.livesix.ui.guess.api.GuessService
import com.pririra.livesix.ui.guess.api.bean.request.AnalyseParams
import com.pririra.livesix.ui.guess.api.bean.request.SubscribeParams

class SubscribeRightListViewModel : BaseViewModel() {
    /**
     * Both services use the same base URL and timeout argument. Only thumbUp goes through the
     * GalleryService instance.
     */
    private val apiService = Api.create(UrlConstant.BASE_URL, GuessService::class.java, 60000)
    private val thumbUpApiService = Api.create(UrlConstant.BASE_URL, GalleryService::class.java, 60000)

    /**
     * Holds the page number of the last list load. It starts at 1, a refresh resets it to 1, and a
     * load-more advances it before the request is sent.
     */
    private var page:Int = 1
    fun subscribeRightList(
        isRefresh: Boolean,
        regionType: Int?,
        betType: Int?,
        pageSize: Int
    ): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        // Starts at 0 so the rollback checks can run even when no page has been recorded yet.
        var requestPage = 0
        try {
            // For example, from page 3 a load-more asks for page 4 and a refresh asks for page 1.
            if (isRefresh) {
                page = 1
            } else {
                page += 1
            }
            // Keeps the page this call asked for, because another call on the same view model can
            // change page while this request is suspended.
            requestPage = page
            // The shared page field is sent rather than requestPage; the two are equal at this
            // point.
            val response = apiService.subscribeRightList(regionType, betType, page, pageSize)
            when {
                response.isSuccess() -> emit(ResultState.Success(response.data))
                else -> {
                    // roll back the page advanced for this load, unless a refresh has reset it
                    if (!isRefresh && page == requestPage) {
                        page -= 1
                    }
                    emit(ResultState.Fail(message = response.message, code = response.code))
                }
            }
        } catch (e: Exception) {
            // Thrown failures undo the advance under the same condition as server failures. If
            // page 4 fails, the next load-more asks for page 4 again.
            if (!isRefresh && page == requestPage) {
                page -= 1
            }
            e.printStackTrace()
            // The exception is kept in the Fail state, but the user-facing message is always the
            // generic string resource.
            emit(ResultState.Fail(e = e, message = App.getInstance().getString(R.string.net_error_try_again)))
        }
    }

    fun subscribe(
        id: Long?,
        isSubscribe: Boolean
    ): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            // The Boolean is sent as 1 for subscribe and 0 for unsubscribe; analyse and thumbUp
            // encode their flags the same way.
            val params = SubscribeParams(id, if (isSubscribe) 1 else 0)
            val bean = apiService.subscribe(params)
            when {
                bean.isSuccess() -> emit(ResultState.Success(bean.data))
                else -> emit(ResultState.Fail(message = bean.message, code = bean.code))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e = e, message = App.getInstance().getString(R.string.net_error_try_again)))
        }
    }

    fun analyse(
        id: Long?,
        isAnalyse: Boolean
    ): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            val params = AnalyseParams(id, if (isAnalyse) 1 else 0)
            val bean = apiService.analyse(params)
            when {
                bean.isSuccess() -> emit(ResultState.Success(bean.data))
                else -> emit(ResultState.Fail(message = bean.message, code = bean.code))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e = e, message = App.getInstance().getString(R.string.net_error_try_again)))
        }
    }

    fun thumbUp(
        id: Long?,
        isThumbUp: Boolean
    ): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            // The id is sent as text through a string template, so a null id is sent as the text
            // "null".
            val params = ThumbUpParams("$id", if (isThumbUp) 1 else 0, 2)
            val bean = thumbUpApiService.thumbUp(params)
            when {
                bean.isSuccess() -> emit(ResultState.Success(bean.data))
                else -> emit(ResultState.Fail(message = bean.message, code = bean.code))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e = e, message = App.getInstance().getString(R.string.net_error_try_again)))
        }
    }

    /**
     * tradePanel and tradePay only differ in the GuessService call they make; neither touches the
     * page counter.
     */
    fun tradePanel(
        id: Long?,
        regionType: Int?
    ): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            val bean = apiService.tradePanel(id, regionType)
            when {
                bean.isSuccess() -> emit(ResultState.Success(bean.data))
                else -> emit(ResultState.Fail(message = bean.message, code = bean.code))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e = e, message = App.getInstance().getString(R.string.net_error_try_again)))
        }
    }

    fun tradePay(
        id: Long?,
        regionType: Int?
    ): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            val bean = apiService.tradePay(id, regionType)
            when {
                bean.isSuccess() -> emit(ResultState.Success(bean.data))
                else -> emit(ResultState.Fail(message = bean.message, code = bean.code))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e = e, message = App.getInstance().getString(R.string.net_error_try_again)))
        }
    }
}
