/*
 * Wraps five GuessService calls in liveData builders: the challenge list, abandoning a challenge,
 * the challenge panel config, creating a challenge and the publish config. Each builder turns a
 * successful response into Success with its data. A refused response becomes Fail with the
 * server's message and code, and an exception becomes Fail with the exception and a generic
 * network string. Only the list call keeps state, the page counter, which is shared by every list
 * request of this instance.
 */
package com.pririra.livesix.ui.guess.challenges.mychallenges

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.guess.api.GuessService
import com.pririra.livesix.ui.guess.api.bean.request.BetChallengeAbandonParams
import com.pririra.livesix.ui.guess.api.bean.request.ChallengeCreateParams

/**
 * 我的挑战: one bet type's challenge list, and joining (creating) or abandoning a challenge.
 * Every call emits Loading first, then exactly one Success or Fail.
 */
class MyChallengesRightListViewModel : BaseViewModel() {
    private val apiService = Api.create(UrlConstant.BASE_URL, GuessService::class.java, 60000L)

    /**
     * Last page asked for; a failed load-more steps back so the next one asks for it again.
     */
    private var page = 1

    /**
     * 获取挑战列表
     */
    fun betChallengePage(
        isRefresh: Boolean,
        regionType: Int?,
        betType: Int?,
        pageSize: Int
    ): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        // A refresh restarts at page 1 and a load-more moves one page ahead. For example, after
        // page 1 a load-more asks for page 2; if that fails, page drops back to 1, so the next
        // load-more asks for page 2 again.
        if (isRefresh) page = 1 else ++page
        // This snapshot protects the rollback. If another call moved page while this request was
        // waiting, for example a refresh reset it to 1, then page no longer equals requestPage and
        // the step back is skipped.
        val requestPage = page
        try {
            val bean = apiService.betChallengePage(regionType, betType, page, pageSize)
            if (bean.isSuccess()) {
                emit(ResultState.Success(bean.data))
            } else {
                if (!isRefresh && page == requestPage) --page
                emit(ResultState.Fail(null, bean.message, bean.code))
            }
        } catch (e: Exception) {
            if (!isRefresh && page == requestPage) --page
            e.printStackTrace()
            // Network or parsing errors show the generic retry text rather than the exception
            // message.
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }

    /**
     * 放弃挑战
     */
    fun betChallengeAbandon(betChallengeId: Long): LiveData<ResultState> =
        liveData {
            emit(ResultState.Loading())
            try {
                // The abandon request carries only the challenge id.
                val bean = apiService.betChallengeAbandon(BetChallengeAbandonParams(betChallengeId))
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
     * 挑战面板配置 (periods, difficulties, levels)
     */
    fun betChallengeCreateConfig(
        regionType: Int?,
        betType: Int
    ): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            val bean = apiService.betChallengeCreateConfig(regionType, betType)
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
     * 加入(创建)挑战
     */
    fun betChallengeCreate(
        betType: Int?,
        bonus: Int?,
        capital: Int?,
        needHit: Int?,
        period: Int?,
        regionType: Int?,
        startIssue: String?
    ): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            // All seven create fields are nullable and pass through unchecked; the server response
            // decides success.
            val bean = apiService.betChallengeCreate(
                ChallengeCreateParams(betType, bonus, capital, needHit, period, regionType, startIssue)
            )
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
     * 发布预测配置, read before opening the publish screen
     */
    fun createConfig(regionType: Int?, betType: Int): LiveData<ResultState> =
        liveData {
            emit(ResultState.Loading())
            try {
                val bean = apiService.createConfig(regionType, betType)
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
