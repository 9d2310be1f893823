/*
 * Runs the screen's network requests and reports each one's progress to the UI. Every public
 * method returns a LiveData built with liveData. That LiveData emits Loading first, then one
 * Success carrying the response data or one Fail carrying a message. Requests go through two
 * services created by Api.create. Only betPage reads and changes the shared page counter, and it
 * keeps that counter in step with the pages that actually loaded.
 */
package com.pririra.livesix.ui.guess.fame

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

class HallOfFameListViewModel : BaseViewModel() {

    /**
     * Serves betPage, subscribe, analyse, tradePanel and tradePay, while thumbUp goes through the
     * separate gallery service below.
     */
    private val apiService = Api.create(
        UrlConstant.BASE_URL,
        GuessService::class.java,
        60000L
    )

    // 点赞接口
    private val thumbUpApiService = Api.create(
        UrlConstant.BASE_URL,
        GalleryService::class.java,
        60000L
    )

    /**
     * The 1-based number of the last list page that was asked for and not rolled back. A liveData
     * block runs only once it is observed, so the counter changes when the block runs, not when
     * betPage is called.
     */
    private var page = 1

    /**
     * The list filters that are nullable are passed to the service unchanged, so a null reaches
     * the service call as null.
     */
    fun betPage(
        isRefresh: Boolean,
        regionType: Int,
        pageSize: Int,
        accuracyRate: Int?,
        authorFilter: Int?,
        betType: Int?,
        period: Int?,
        sort: Int?,
        status: Int?,
        totalPeriod: Int?
    ): LiveData<ResultState> {
        return liveData {
            // Loading is emitted before any work, so an observer can show progress even if the
            // request fails at once.
            emit(ResultState.Loading())
            try {
                // A refresh always restarts at page 1, while load-more moves the counter forward
                // before the request. For example, after pages 1 and 2 have loaded, page is 2, so
                // load-more asks for page 3.
                if (isRefresh) {
                    page = 1
                } else {
                    page++
                }
                val response = apiService.betPage(
                    regionType,
                    page,
                    pageSize,
                    accuracyRate,
                    authorFilter,
                    betType,
                    period,
                    sort,
                    status,
                    totalPeriod
                )
                // A response that arrives but reports no success is handled apart from an
                // exception. It carries the server's own message and code, with no exception.
                if (response.isSuccess()) {
                    emit(ResultState.Success(response.data))
                } else {
                    // Load-more rolls the counter back so the next attempt asks for the same page
                    // again. In the example above, a failed request for page 3 returns page to 2,
                    // and a retry asks for 3 again. A refresh needs no rollback because it set
                    // page to 1 outright.
                    if (!isRefresh) {
                        page--
                    }
                    emit(ResultState.Fail(e = null, message = response.message, code = response.code))
                }
            } catch (e: Exception) {
                // The same rollback is needed when the request throws, or one failed load-more
                // would skip a page for good.
                if (!isRefresh) {
                    page--
                }
                e.printStackTrace()
                // Thrown failures get a generic localized network-error message and no code,
                // unlike server-reported failures.
                emit(
                    ResultState.Fail(
                        e = e,
                        message = App.instance.getString(R.string.net_error_try_again)
                    )
                )
            }
        }
    }

    fun subscribe(id: Long?, isSubscribe: Boolean): LiveData<ResultState> {
        return liveData {
            emit(ResultState.Loading())
            try {
                // The boolean is sent as option 1 when true and 0 when false. analyse and thumbUp
                // use the same mapping.
                val response = apiService.subscribe(
                    SubscribeParams(
                        id = id,
                        option = if (isSubscribe) 1 else 0
                    )
                )
                if (response.isSuccess()) {
                    emit(ResultState.Success(response.data))
                } else {
                    emit(ResultState.Fail(e = null, message = response.message, code = response.code))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emit(
                    ResultState.Fail(
                        e = e,
                        message = App.instance.getString(R.string.net_error_try_again)
                    )
                )
            }
        }
    }

    fun analyse(id: Long?, isAnalyse: Boolean): LiveData<ResultState> {
        return liveData {
            emit(ResultState.Loading())
            try {
                val response = apiService.analyse(
                    AnalyseParams(
                        id = id,
                        option = if (isAnalyse) 1 else 0
                    )
                )
                if (response.isSuccess()) {
                    emit(ResultState.Success(response.data))
                } else {
                    emit(ResultState.Fail(e = null, message = response.message, code = response.code))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emit(
                    ResultState.Fail(
                        e = e,
                        message = App.instance.getString(R.string.net_error_try_again)
                    )
                )
            }
        }
    }

    /**
     * 点赞
     */
    fun thumbUp(id: Long?, isThumbUp: Boolean): LiveData<ResultState> {
        return liveData {
            emit(ResultState.Loading())
            try {
                // id.toString() turns a null id into the text "null" instead of failing, so a null
                // id is still sent.
                val response = thumbUpApiService.thumbUp(
                    ThumbUpParams(
                        id.toString(),
                        if (isThumbUp) 1 else 0,
                        type = 2
                    )
                )
                if (response.isSuccess()) {
                    emit(ResultState.Success(response.data))
                } else {
                    emit(ResultState.Fail(e = null, message = response.message, code = response.code))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emit(
                    ResultState.Fail(
                        e = e,
                        message = App.instance.getString(R.string.net_error_try_again)
                    )
                )
            }
        }
    }

    /**
     * tradePanel and tradePay pass id and regionType straight to the service and follow the same
     * Loading, then Success or Fail, pattern.
     */
    fun tradePanel(id: Long?, regionType: Int): LiveData<ResultState> {
        return liveData {
            emit(ResultState.Loading())
            try {
                val response = apiService.tradePanel(
                    id,
                    regionType
                )
                if (response.isSuccess()) {
                    emit(ResultState.Success(response.data))
                } else {
                    emit(ResultState.Fail(e = null, message = response.message, code = response.code))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emit(
                    ResultState.Fail(
                        e = e,
                        message = App.instance.getString(R.string.net_error_try_again)
                    )
                )
            }
        }
    }

    fun tradePay(id: Long?, regionType: Int): LiveData<ResultState> {
        return liveData {
            emit(ResultState.Loading())
            try {
                val response = apiService.tradePay(
                    id,
                    regionType
                )
                if (response.isSuccess()) {
                    emit(ResultState.Success(response.data))
                } else {
                    emit(ResultState.Fail(e = null, message = response.message, code = response.code))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emit(
                    ResultState.Fail(
                        e = e,
                        message = App.instance.getString(R.string.net_error_try_again)
                    )
                )
            }
        }
    }

}
