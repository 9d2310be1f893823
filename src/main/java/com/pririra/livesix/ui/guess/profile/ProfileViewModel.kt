/*
 * Exposes profile-screen network actions (follow, reward panel and payment, profile fetch,
 * thumbs-up, chat permission and payment), each returned as a LiveData of ResultState. Every
 * method wraps one service call in a liveData builder. The builder first emits Loading, then
 * Success with the response data when isSuccess() holds, otherwise Fail with the server message
 * and code. Any thrown Exception becomes Fail carrying the exception and a localized network-error
 * string from App.instance. The three service clients are created once per ViewModel and shared by
 * the methods, which keep no other state and need no call order.
 */
package com.pririra.livesix.ui.guess.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.chatroom.api.ChatRoomService
import com.pririra.livesix.ui.gallery.api.GalleryService
import com.pririra.livesix.ui.gallery.api.bean.request.ThumbUpParams
import com.pririra.livesix.ui.guess.api.GuessService
import com.pririra.livesix.ui.guess.api.bean.request.FollowParams
import com.pririra.livesix.ui.guess.api.bean.request.RewardPayParams

class ProfileViewModel : BaseViewModel() {

    /**
     * Follow, reward and profile calls go through this client; the other two clients use the same
     * base URL and third argument and differ only in service interface.
     */
    private val apiService: GuessService = Api.create(UrlConstant.BASE_URL, GuessService::class.java, 60000)


    private val thumbUpApiService: GalleryService = Api.create(
        UrlConstant.BASE_URL, GalleryService::class.java, 60000
    )

    private val chatApiService: ChatRoomService = Api.create(
        UrlConstant.BASE_URL, ChatRoomService::class.java, 60000
    )

    fun followUser(isFollow: Boolean, userId: Long?): LiveData<ResultState> {
        // Each call returns a new LiveData, and its block starts the request once that LiveData
        // gets an active observer, so each observed instance sends its own request.
        return liveData {
            emit(ResultState.Loading())
            try {
                // true maps to follow = 1 and false to 0; userId is passed through even when null.
                val data = apiService.followV2User(
                    FollowParams(
                        follow = if (isFollow) 1 else 0,
                        userId = userId
                    )
                )
                if (data.isSuccess()) {
                    emit(ResultState.Success(data.data))
                } else {
                    // A non-success response is not thrown; Fail gets a null cause, so observers
                    // can tell a server refusal from a thrown failure, which carries the
                    // exception.
                    emit(ResultState.Fail(null, data.message, data.code))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // The fixed fallback text replaces any exception message, so every thrown failure
                // shows the same string.
                emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
            }
        }
    }

    fun rewardPanel(userId: Long?): LiveData<ResultState> {
        return liveData {
            emit(ResultState.Loading())
            try {
                // The profile's userId is sent as receiverId, the user the reward panel is for.
                val data = apiService.rewardPanel(receiverId = userId)
                if (data.isSuccess()) {
                    emit(ResultState.Success(data.data))
                } else {
                    emit(ResultState.Fail(null, data.message, data.code))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
            }
        }
    }

    ///打赏支付
    fun rewardPay(
        userId: Long?,
        rewardAmount: Double?,
        rewardType: Int?
    ): LiveData<ResultState> {
        return liveData {
            emit(ResultState.Loading())
            try {
                // All three values are nullable and forwarded as given, with no range check here;
                // for example, a rewardAmount of 0.0 is sent unchanged.
                val rewardPayParams = RewardPayParams(
                    receiverId = userId,
                    rewardAmount = rewardAmount,
                    rewardType = rewardType,
                )
                val data = apiService.rewardPay(rewardPayParams)
                if (data.isSuccess()) {
                    emit(ResultState.Success(data.data))
                } else {
                    emit(ResultState.Fail(null, data.message, data.code))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
            }
        }
    }

    fun profile(userId: Long?): LiveData<ResultState> {
        return liveData {
            emit(ResultState.Loading())
            try {
                // The Success payload is data.data as returned, with no mapping in this class.
                val data = apiService.userProfile(userId = userId)
                if (data.isSuccess()) {
                    emit(ResultState.Success(data.data))
                } else {
                    emit(ResultState.Fail(null, data.message, data.code))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
            }
        }
    }


    //赞 点赞 取消点赞
    //type  2 话题 3 用户
    fun thumbUpUser(userId: Long?, isThumbUp: Boolean): LiveData<ResultState> {
        return liveData {
            emit(ResultState.Loading())
            try {
                // relatedId is text, so the Long becomes its decimal string, e.g. 42 becomes "42";
                // a null userId becomes "null".
                val data = thumbUpApiService.thumbUp(
                    ThumbUpParams(
                        relatedId = userId.toString(),
                        status = if (isThumbUp) 1 else 0,
                        type = 3
                    )
                )
                if (data.isSuccess()) {
                    emit(ResultState.Success(data.data))
                } else {
                    emit(ResultState.Fail(null, data.message, data.code))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
            }
        }
    }


    ///是否可以聊天
    fun isCanChat(uid: Long?): LiveData<ResultState> {
        return liveData {
            emit(ResultState.Loading())
            try {
                // The chat permission answer reaches observers only as the Success payload.
                val data = chatApiService.isCanChat(uid = uid)
                if (data.isSuccess()) {
                    emit(ResultState.Success(data.data))
                } else {
                    emit(ResultState.Fail(null, data.message, data.code))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
            }
        }
    }

    //支付
    fun pay(): LiveData<ResultState> {
        return liveData {
            emit(ResultState.Loading())
            try {
                // Takes no arguments, so the request carries nothing from this screen, not even
                // the viewed user's id.
                val data = chatApiService.pay()
                if (data.isSuccess()) {
                    emit(ResultState.Success(data.data))
                } else {
                    emit(ResultState.Fail(null, data.message, data.code))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
            }
        }
    }


}
