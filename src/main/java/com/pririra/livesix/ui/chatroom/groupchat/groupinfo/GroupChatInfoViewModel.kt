/*
 * Wraps the group chat endpoints of ChatRoomService (fetch info, toggle chat ban, exit, dissolve,
 * pin, mute) as LiveData streams that a screen can observe. Each method builds a fresh liveData
 * block that emits Loading, makes one suspend call and then emits Success with the response data
 * or Fail. A Fail carries the server message and code when the server rejects the call, or the
 * exception and a localized network error string when the call throws. Pin and mute also post an
 * event bus message after success, and mute also updates NotificationSoundManager.
 */
package com.pririra.livesix.ui.chatroom.groupchat.groupinfo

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
import com.pririra.livesix.ui.chatroom.api.request.GroupChatUpdateParams
import com.pririra.livesix.ui.chatroom.api.request.SessionMuteParams
import com.pririra.livesix.ui.chatroom.api.request.SessionTopParams
import com.pririra.livesix.ui.chatroom.api.request.TopicParams
import com.pririra.livesix.ui.chatroom.event.OnSessionSetMuteEvent
import com.pririra.livesix.ui.chatroom.event.OnSessionSetTopEvent
import com.pririra.livesix.ui.chatroom.notifycation.NotificationSoundManager

class GroupChatInfoViewModel:BaseViewModel() {
    /**
     * One service instance is shared by every request from this view model; the third argument is
     * 60 * 1000L, which is 60000.
     */
    private val apiService = Api.create(UrlConstant.BASE_URL, ChatRoomService::class.java, 60 * 1000L)

    /**
     * The block runs only while the returned LiveData has an active observer, and each call makes
     * a new LiveData, so calling twice sends two requests.
     */
    fun groupChatInfo(topic: String): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            val response = apiService.groupChatInfo(topic)
            // When isSuccess() is false, Fail gets a null exception, so observers must read the
            // message and code instead.
            if (response.isSuccess()) {
                emit(ResultState.Success(response.data))
            } else {
                emit(ResultState.Fail(null, response.message, response.code))
            }
        } catch (e: Exception) {
            // Thrown errors are printed and then turned into a Fail with a generic string, so they
            // never reach the observer as exceptions.
            e.printStackTrace()
            emit(ResultState.Fail(e, App.getInstance().getString(R.string.net_error_try_again)))
        }
    }

    fun updateGroupChatBanned(topic: String, chatBanned: Boolean): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            // Only the ban flag and topic are filled; the three nulls leave the other update
            // fields unset in this request.
            val response = apiService.groupChatUpdate(GroupChatUpdateParams(
                chatBanned,
                null,
                null,
                null,
                topic
            ))
            if (response.isSuccess()) {
                emit(ResultState.Success(response.data))
            } else {
                emit(ResultState.Fail(null, response.message, response.code))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.getInstance().getString(R.string.net_error_try_again)))
        }
    }

    fun exitGroupChat(topic: String): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            val response = apiService.exitGroupChat(TopicParams(topic))
            if (response.isSuccess()) {
                emit(ResultState.Success(response.data))
            } else {
                emit(ResultState.Fail(null, response.message, response.code))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.getInstance().getString(R.string.net_error_try_again)))
        }
    }

    fun dissolveGroupChat(topic: String): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            val response = apiService.dissolveGroupChat(TopicParams(topic))
            if (response.isSuccess()) {
                emit(ResultState.Success(response.data))
            } else {
                emit(ResultState.Fail(null, response.message, response.code))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.getInstance().getString(R.string.net_error_try_again)))
        }
    }

    /**
     * The topic may be null, and it is sent to the server and posted in the event as it is.
     */
    fun setTop(topic: String?, isCheck: Boolean): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            val response = apiService.setTop(SessionTopParams(isCheck, topic))
            if (response.isSuccess()) {
                emit(ResultState.Success(response.data))
                // The event is posted after Success is emitted, so other listeners see the pin
                // change only once the server has accepted it.
                LiveEventBus.get(OnSessionSetTopEvent::class.java).post(OnSessionSetTopEvent(topic, isCheck))
            } else {
                emit(ResultState.Fail(null, response.message, response.code))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.getInstance().getString(R.string.net_error_try_again)))
        }
    }

    fun setMute(topic: String?, isCheck: Boolean): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            val response = apiService.setMute(SessionMuteParams(isCheck, topic))
            if (response.isSuccess()) {
                emit(ResultState.Success(response.data))
                LiveEventBus.get(OnSessionSetMuteEvent::class.java).post(OnSessionSetMuteEvent(topic, isCheck))
                // The sound manager is updated only when the topic is non-null, with true as its
                // first argument, and only after a successful response.
                if (topic != null) {
                    NotificationSoundManager.updateTopicMute(true, topic, isCheck)
                }
            } else {
                emit(ResultState.Fail(null, response.message, response.code))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.getInstance().getString(R.string.net_error_try_again)))
        }
    }
}
