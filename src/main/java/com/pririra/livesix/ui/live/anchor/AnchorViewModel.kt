/*
 * Exposes four backend requests, each as a LiveData built with the liveData coroutine builder,
 * using three service clients created once per ViewModel. Every method follows the same path: it
 * emits Loading, calls one service method, then emits a single Success carrying the response data
 * or a Fail. The methods share no mutable state and need no call order.
 */
package com.pririra.livesix.ui.live.anchor

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.chatroom.api.ChatRoomService
import com.pririra.livesix.ui.guess.api.GuessService
import com.pririra.livesix.ui.guess.api.bean.request.FollowParams
import com.pririra.livesix.ui.live.api.LiveService

class AnchorViewModel : BaseViewModel() {

    /**
     * All three clients use the same base URL and the same timeout argument, 60 * 1000 = 60000.
     */
    private val apiService = Api.create(UrlConstant.BASE_URL, LiveService::class.java, 60 * 1000L)
    private val guessApiService = Api.create(UrlConstant.BASE_URL, GuessService::class.java, 60 * 1000L)
    private val chatApiService = Api.create(UrlConstant.BASE_URL, ChatRoomService::class.java, 60 * 1000L)
    /**
     * The request starts only when the returned LiveData is observed, and each call builds a new
     * LiveData, so calling twice sends two requests.
     */
    fun anchorContact(liveId: Int): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            val baseInfo = apiService.anchorContact(liveId)
            if (baseInfo.isSuccess()) {
                emit(ResultState.Success(baseInfo.data))
            } else {
                // A backend-reported failure carries no exception, only the server message and
                // code, so observers can tell it apart from a thrown error.
                emit(ResultState.Fail(null, baseInfo.message, baseInfo.code))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any thrown exception becomes a Fail with that exception and a localized retry
            // message but no code.
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }

    /**
     *关注
     */
    fun followUser(isFollow: Boolean, userId: Long?): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            // The flag is encoded as 1 for follow and 0 for unfollow, and a null userId goes into
            // the params unchanged.
            val followParams = FollowParams(if (isFollow) 1 else 0, userId)
            val baseInfo = guessApiService.followV2User(followParams)
            if (baseInfo.isSuccess()) {
                emit(ResultState.Success(baseInfo.data))
            } else {
                emit(ResultState.Fail(null, baseInfo.message, baseInfo.code))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }

    /**
     * 获取是否可以聊天
     */
    fun isCanChat(uid: Long?): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            // A null uid is forwarded to the service as is.
            val baseInfo = chatApiService.isCanChat(uid)
            if (baseInfo.isSuccess()) {
                emit(ResultState.Success(baseInfo.data))
            } else {
                emit(ResultState.Fail(null, baseInfo.message, baseInfo.code))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }

    /**
     * Takes no arguments and emits the same Loading, then Success or Fail sequence as the other
     * methods.
     */
    fun pay(): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            val baseInfo = chatApiService.pay()
            if (baseInfo.isSuccess()) {
                emit(ResultState.Success(baseInfo.data))
            } else {
                emit(ResultState.Fail(null, baseInfo.message, baseInfo.code))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }

}
