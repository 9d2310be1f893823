/*
 * Wraps six remote calls for a fame profile screen, and each one returns its own LiveData built
 * with the liveData coroutine builder. Every builder emits Loading first. It then emits Success
 * carrying the response's data when isSuccess() holds, and otherwise Fail with the server's
 * message and code. A thrown exception instead yields Fail holding that exception and a generic
 * network error string from the app's resources. Requests run only once the returned LiveData
 * gains an active observer, and each call creates a fresh LiveData, so calling a method again
 * starts a new request rather than reusing an earlier result.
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
import com.pririra.livesix.ui.gallery.api.GalleryService
import com.pririra.livesix.ui.gallery.api.bean.request.ThumbUpParams
import com.pririra.livesix.ui.guess.api.GuessService
import com.pririra.livesix.ui.guess.api.bean.request.FollowParams
import com.pririra.livesix.ui.guess.api.bean.request.RewardPayParams

class FameProfileViewModel : BaseViewModel() {

    /**
     * Both services are created once per view model; the index, profile, follow and reward calls
     * go through this one, while thumb-ups use the gallery service below.
     */
    private val apiService = Api.create(UrlConstant.BASE_URL, GuessService::class.java, 60000L)
    private val thumbUpApiService = Api.create(UrlConstant.BASE_URL, GalleryService::class.java, 60000L)

    fun indexConfig(regionType: Int): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            val bean = apiService.indexConfig(regionType)
            if (bean.isSuccess()) {
                emit(ResultState.Success(bean.data))
            } else {
                // A null exception marks a failure that the server reported, as opposed to one
                // thrown while making the request.
                emit(ResultState.Fail(null, bean.message, bean.code))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any Exception subtype from the call lands here, and the user sees the fixed resource
            // string rather than the exception's own message.
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }

    fun profile(regionType: Int, betType: Int, userId: Long?): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            // The service takes betType before regionType, the reverse of this method's parameter
            // order, so keep the mapping intact when editing either signature.
            val bean = apiService.profile(betType, regionType, userId)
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

    fun thumbUpUser(userId: Long?, isThumbUp: Boolean): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            // isThumbUp is sent as 1 or 0, and userId is sent in its string form.
            val params = ThumbUpParams(userId.toString(), if (isThumbUp) 1 else 0, 3)
            val bean = thumbUpApiService.thumbUp(params)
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

    fun followUser(isFollow: Boolean, userId: Long?): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            // isFollow is likewise sent as 1 or 0, and the nullable userId is passed through
            // unchanged.
            val params = FollowParams(if (isFollow) 1 else 0, userId)
            val bean = apiService.followUser(params)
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

    fun rewardPanel(userId: Long?): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            val bean = apiService.rewardPanel(userId)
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

    fun rewardPay(userId: Long?, rewardAmount: Double?, rewardType: Int?): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            // The nullable amount and type are passed as given; nothing here checks their range,
            // so any validation falls to the caller or the server.
            val params = RewardPayParams(userId, rewardAmount, rewardType)
            val bean = apiService.rewardPay(params)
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
