/*
 * Wraps calls to GuessService in LiveData streams for the challenge screens. Each public method
 * returns a liveData block that emits ResultState.Loading first, then one Success carrying the
 * response data or one Fail. A response whose isSuccess() is false becomes a Fail with the
 * server's message and code. Any thrown Exception becomes a Fail holding the exception and a
 * localized network-error string. Only the winner-page call keeps state, a page counter shared
 * across its calls, so refresh and load-more calls must go through the same instance in order.
 */
package com.pririra.livesix.ui.guess.challenges.getrecords

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.guess.api.GuessService
import com.pririra.livesix.ui.guess.api.bean.request.ChallengeCreateParams

class GetRecordsViewModel : BaseViewModel() {
    /**
     * A single service instance, built once per ViewModel and used by every request below.
     */
    private val apiService = Api.create(UrlConstant.BASE_URL, GuessService::class.java, 60 * 1000)

    /**
     * Current page of the winner list; it starts at 1 and is reset, advanced or restored only by
     * betChallengeWinnerPage.
     */
    private var page = 1


    /**
     * Loads one page of winners: a refresh asks for page 1, otherwise the next page. For example,
     * after pages 1 and 2 have loaded, a load-more requests page 3; if that fails, page goes back
     * to 2 so the next load-more asks for 3 again.
     */
    fun betChallengeWinnerPage(isRefresh: Boolean, regionType: Int, pageSize: Int)
            : LiveData<ResultState> {
        // The block runs when the returned LiveData gets an active observer, so the page change
        // happens then and not when this method is called.
        return liveData<ResultState> {
            emit(ResultState.Loading())
            try {
                // TODO: page 这里是否应该写在try里头
                if (isRefresh) {
                    page = 1
                } else {
                    ++page
                }
                val voBeanHttpResult = apiService.betChallengeWinnerPage(regionType, page, pageSize)
                if (voBeanHttpResult.isSuccess()) {
                    emit(ResultState.Success(voBeanHttpResult.data))

                } else {
                    // A refresh needs no rollback because page is already 1.
                    if (!isRefresh) {
                        --page
                    }
                    emit(ResultState.Fail(message = voBeanHttpResult.message, code = voBeanHttpResult.code))
                }
            } catch (e: Exception) {
                if (!isRefresh) {
                    --page
                }
                e.printStackTrace()
                // The failure carries the exception together with a generic retry message from app
                // resources, not the exception text.
                emit(ResultState.Fail(e, App.getInstance().getString(R.string.net_error_try_again)))
            }

        }
    }

    /**
     * 查询挑战者规则配置
     *
     * @param regionType
     * 1.为六合 2.为五分六合
     * @param betType
     *  权限互斥控制, 1代表挑战已创建, 2代表挑战未创建
     */
    fun betChallengeCreateConfig(regionType: Int, betType: Int): LiveData<ResultState> {
        return liveData {
            emit(ResultState.Loading())
            try {
                // Takes the same parameters as createConfig but calls a different service method.
                val voBeanHttpResult = apiService.betChallengeCreateConfig(regionType, betType)
                if (voBeanHttpResult.isSuccess()) {
                    emit(ResultState.Success(voBeanHttpResult.data))

                } else {
                    emit(ResultState.Fail(message = voBeanHttpResult.message, code = voBeanHttpResult.code))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emit(ResultState.Fail(e, App.getInstance().getString(R.string.net_error_try_again)))
            }

        }
    }


    /**
     * 挑战者创建挑战
     *
     * @param betType     挑战的落注方式, 1代表 0-6, 2代表 1-5
     * @param bonus       挑战者总共最低佣金
     * @param needHit     挑战者要求用户连中多少期
     * @param period      挑战期数
     * @param regionType  1.为六合 2.为五分六合
     */

    fun betChallengeCreate(
        betType: Int?,
        bonus: Int?,
        capital: Int?,
        needHit: Int?,
        period: Int?,
        regionType: Int?,
        startIssue: String?
    ): LiveData<ResultState> {
        return liveData {
            emit(ResultState.Loading())
            try {
                // The nullable arguments go straight into the request params with no checks here.
                val challengeCreateParams =
                    ChallengeCreateParams(betType, bonus, capital, needHit, period, regionType, startIssue)
                val voBeanHttpResult = apiService.betChallengeCreate(challengeCreateParams)
                if (voBeanHttpResult.isSuccess()) {
                    emit(ResultState.Success(voBeanHttpResult.data))
                } else {
                    emit(ResultState.Fail(message = voBeanHttpResult.message, code = voBeanHttpResult.code))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emit(ResultState.Fail(e, App.getInstance().getString(R.string.net_error_try_again)))
            }

        }
    }

    /**
     * 挑战者规则配置
     *
     * @param regionType 1.为六合 2.为五分六合
     * @param betType 权限互斥控制, 1代表挑战已创建, 2代表挑战未创建
     */
    fun createConfig(regionType: Int, betType: Int): LiveData<ResultState> {
        return liveData {
            emit(ResultState.Loading())
            try {
                // Mirrors betChallengeCreateConfig but calls the service's createConfig instead.
                val voBeanHttpResult = apiService.createConfig(regionType, betType)
                if (voBeanHttpResult.isSuccess()) {
                    emit(ResultState.Success(voBeanHttpResult.data))
                } else {
                    emit(ResultState.Fail(message = voBeanHttpResult.message, code = voBeanHttpResult.code))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emit(ResultState.Fail(e, App.getInstance().getString(R.string.net_error_try_again)))
            }

        }
    }

}
