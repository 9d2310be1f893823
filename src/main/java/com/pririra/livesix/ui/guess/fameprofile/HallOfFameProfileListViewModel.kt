/*
 * Wraps the guess service's profile endpoints (bet paging, subscribe, analyse, trade panel and
 * trade pay) as LiveData streams of ResultState for the UI. Each method returns a new liveData
 * builder that emits Loading, then Success with the response data or Fail with the server message
 * and code, or a localized network error when the call throws. Only betPage keeps state between
 * calls: the shared page counter.
 */
package com.pririra.livesix.ui.guess.fameprofile

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.guess.api.GuessService
import com.pririra.livesix.ui.guess.api.bean.request.AnalyseParams
import com.pririra.livesix.ui.guess.api.bean.request.SubscribeParams

class HallOfFameProfileListViewModel : BaseViewModel() {

    /**
     * Built once per view model and shared by every request method; the third argument is passed
     * straight to Api.create.
     */
    private val apiService = Api.create(
        UrlConstant.BASE_URL,
        GuessService::class.java, 60000L
    )

    /**
     * One-based page cursor used only by betPage. A refresh resets it to 1, a load-more advances
     * it, and a failed load-more rolls it back. For example, page 3 with a load-more requests page
     * 4; on failure it returns to 3, so the next attempt asks for 4 again.
     */
    var page = 1

    /**
     * 用户个人资料下推荐票总分页
     */
    fun betPage(
        isRefresh: Boolean,
        regionType: Int,
        pageSize: Int,
        accuracyRate:Int?,
        authorFilter:Int?,
        betType:Int?,
        period:Int?,
        sort:Int?,
        status:Int?,
        totalPeriod:Int?,
        userId:Long?
    ): LiveData<ResultState> =
        liveData {
            // Loading is emitted before the request so observers can show progress.
            emit(ResultState.Loading())
            try {
                // The counter is advanced before the request so the call uses the new page number.
                if (isRefresh) page = 1 else page++
                val bean =
                    apiService.profileBetPage(regionType,page,pageSize,accuracyRate,authorFilter,betType,period,sort,status,totalPeriod,userId)
                if (bean.isSuccess()) {
                    emit(ResultState.Success(bean.data))
                } else {
                    // Only a load-more is undone; a refresh leaves page at 1.
                    if (!isRefresh) page--
                    emit(ResultState.Fail(null, bean.message, bean.code))
                }
            } catch (e: Exception) {
                // This is the same rollback as for a server failure, so a thrown network error
                // also leaves the cursor on the last loaded page.
                if (!isRefresh) page--
                e.printStackTrace()
                // The exception is kept in Fail, but the shown message is the generic string
                // resource rather than the exception text.
                emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
            }
        }

    /**
     * 订阅/取消订阅用户
     */
    fun subscribe(id:Long?,isSubscribe:Boolean): LiveData<ResultState> =
        liveData {
            // The liveData builder runs this block once the returned LiveData gets an active
            // observer, so each call to subscribe issues its own request.
            emit(ResultState.Loading())
            try {
                // The Boolean is sent as 1 or 0, and the id is passed unchanged, including null.
                var params=SubscribeParams(id,if(isSubscribe) 1 else 0)
                val bean =
                    apiService.subscribe(params)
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

    /**
     * 分析/取消分析用户
     */
    fun analyse(id:Long?,isAnalyse:Boolean): LiveData<ResultState> =
        liveData {
            emit(ResultState.Loading())
            try {
                // This uses the same 1/0 flag mapping as subscribe.
                var params=AnalyseParams(id,if(isAnalyse) 1 else 0)
                val bean =
                    apiService.analyse(params)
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

    /**
     * 通过id获取交易面板
     */
    fun tradePanel(id:Long?,regionType:Int): LiveData<ResultState> =
        liveData {
            // Unlike betPage, this touches no shared state, so calls are independent of each
            // other.
            emit(ResultState.Loading())
            try {
                val bean =
                    apiService.tradePanel(id,regionType)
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

    /**
     * 执行交易
     */
    fun tradePay(id:Long?,regionType:Int): LiveData<ResultState> =
        liveData {
            // Each call sends one pay request with the given id and regionType, and the result is
            // reported only through this LiveData.
            emit(ResultState.Loading())
            try {
                val bean =
                    apiService.tradePay(id,regionType)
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
