/*
 * Wraps three chat-session settings requests as LiveData streams for the UI: blocking a user,
 * pinning a session topic and muting a topic. Each method builds a fresh coroutine-backed LiveData
 * from the shared service. It first emits Loading, then either one Success or one Fail. A
 * server-side rejection becomes Fail carrying the response's message and code, and any thrown
 * exception becomes Fail with a localized retry message. Successful pin and mute requests also
 * post an event on LiveEventBus so other observers see the change, and a successful mute also
 * updates the notification sound state.
 */
package com.pririra.livesix.ui.chatroom.chatinfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.chatroom.api.ChatRoomService
import com.pririra.livesix.ui.chatroom.api.request.BlockParams
import com.pririra.livesix.ui.chatroom.api.request.SessionMuteParams
import com.pririra.livesix.ui.chatroom.api.request.SessionTopParams
import com.pririra.livesix.ui.chatroom.event.OnSessionSetMuteEvent
import com.pririra.livesix.ui.chatroom.event.OnSessionSetTopEvent
import com.pririra.livesix.ui.chatroom.notifycation.NotificationSoundManager

class ChatInfoViewModel : BaseViewModel() {
    val apiService = Api.create(UrlConstant.BASE_URL, ChatRoomService::class.java, 60000L)

    /**
     * Each call returns a new LiveData, so every observed call sends its own request; the liveData
     * builder starts the request once an observer becomes active.
     */
    fun block(isBlock: Boolean, userId: Long?): LiveData<ResultState> {
        return liveData<ResultState> {
            emit(ResultState.Loading())
            try {
                // The flag is sent as an integer: true becomes 1 and false becomes 0.
                val params = BlockParams(if (isBlock) 1 else 0, userId)
                val bean = apiService.block(params)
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

    fun setTop(topic: String?, isCheck: Boolean): LiveData<ResultState> {
        return liveData<ResultState> {
            emit(ResultState.Loading())
            try {
                val params = SessionTopParams(isCheck, topic)
                val bean = apiService.setTop(params)
                if (bean.isSuccess()) {
                    emit(ResultState.Success(bean.data))
                    // The event is posted only after success, so listeners never see a change the
                    // server refused.
                    LiveEventBus.get(OnSessionSetTopEvent::class.java).post(OnSessionSetTopEvent(topic, isCheck))
                } else {
                    emit(ResultState.Fail(null, bean.message, bean.code))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
            }
        }
    }

    fun setMute(topic: String?, isCheck: Boolean): LiveData<ResultState> {
        return liveData<ResultState> {
            emit(ResultState.Loading())
            try {
                val params = SessionMuteParams(isCheck, topic)
                val bean = apiService.setMute(params)
                if (bean.isSuccess()) {
                    emit(ResultState.Success(bean.data))
                    LiveEventBus.get(OnSessionSetMuteEvent::class.java)
                        .post(OnSessionSetMuteEvent(topic, isCheck))
                    // With a null topic, the server call and the event still happen, but the local
                    // notification mute state is left unchanged.
                    topic?.let {
                        NotificationSoundManager.updateTopicMute(false, it, isCheck)
                    }
                } else {
                    emit(ResultState.Fail(null, bean.message, bean.code))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
            }
        }
    }

}
