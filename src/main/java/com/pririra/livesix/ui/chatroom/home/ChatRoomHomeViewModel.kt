/*
 * Backs the chat home screen. Each public method returns a new LiveData from the liveData
 * coroutine builder, which emits Loading and then one Success or Fail, and does its work only
 * while it is observed. Server calls share one ChatRoomService built at construction, while local
 * message deletion runs on the IO dispatcher through the user data source. Loading the home list
 * also pushes mute settings into NotificationSoundManager, and a successful pin change is posted
 * on LiveEventBus as an OnSessionSetTopEvent.
 */
package com.pririra.livesix.ui.chatroom.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.live.base.spf.SPF
import com.f.l.y.base.ui.BaseViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.datasource.Injection
import com.pririra.livesix.ui.chatroom.api.ChatRoomService
import com.pririra.livesix.ui.chatroom.api.request.DeleteSessionParams
import com.pririra.livesix.ui.chatroom.api.request.SessionTopParams
import com.pririra.livesix.ui.chatroom.event.OnSessionSetTopEvent
import com.pririra.livesix.ui.chatroom.notifycation.NotificationSoundManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChatRoomHomeViewModel : BaseViewModel() {

    private val apiService: ChatRoomService = Api.create(
        UrlConstant.BASE_URL,
        ChatRoomService::class.java,
        60_000L
    )

    fun getChatHomeList() = liveData {
        emit(ResultState.Loading())
        try {
            // The two requests run one after the other, not in parallel. An exception from either
            // one jumps to the catch, so the mute config is not updated and a Fail with the
            // exception is emitted.
            val systemList = apiService.systemList()
            val chatSessionList = apiService.sessionList()
            if (chatSessionList.isSuccess()) {
                // Muted sessions are split by kind. A muted session that has groupChatInfo goes to
                // the group list, and any other muted session goes to the one-to-one list.
                // Sessions with a null topic, or with mute false or null, are skipped. For
                // example, A (muted, group), B (muted, no group) and C (not muted) give groups [A]
                // and one-to-one [B].
                val muteGroupIds = mutableListOf<String>()
                val muteP1PIds = mutableListOf<String>()
                chatSessionList.data?.let {
                    it.messageList?.let { sessionList ->
                        for (session in sessionList) {
                            if (session.mute == true) {
                                session.topic?.let { topic ->
                                    //群是否专属免打扰
                                    if (session.groupChatInfo != null) {
                                        muteGroupIds.add(topic)
                                    } else {
                                        muteP1PIds.add(topic)
                                    }
                                }
                            }
                        }
                    }
                }
                //指定聊天群或单聊是否静默聊天
                NotificationSoundManager.updateChatUserConfig(muteGroupIds, muteP1PIds)
            }
            // Partial success counts as success. If either call succeeded, Success carries both
            // data fields as returned, so the failed call's data still reaches the observer. Only
            // when both fail is a Fail emitted, with no exception and the generic network-error
            // text.
            if (systemList.isSuccess() || chatSessionList.isSuccess()) {
                emit(ResultState.Success(Pair(systemList.data, chatSessionList.data)))
            } else {
                emit(
                    ResultState.Fail(
                        null,
                        message = App.instance.getString(R.string.net_error_try_again)
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(
                ResultState.Fail(
                    e,
                    message = App.instance.getString(R.string.net_error_try_again)
                )
            )
        }
    }


    //是否能聊天
    fun isCanChat(uid: Long?): LiveData<ResultState> {
        return liveData {
            emit(ResultState.Loading())
            try {
                // A refusal from the server becomes a Fail with the server's own message and code.
                // Thrown exceptions get the generic network-error string instead, so observers can
                // tell the two apart.
                val response = apiService.isCanChat(uid)
                if (response.isSuccess()) {
                    emit(ResultState.Success(response.data))
                } else {
                    emit(ResultState.Fail(null, response.message, response.code))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emit(
                    ResultState.Fail(
                        e,
                        message = App.instance.getString(R.string.net_error_try_again)
                    )
                )
            }
        }
    }


    //付费
    fun pay(): LiveData<ResultState> {
        return liveData {
            emit(ResultState.Loading())
            try {
                // This follows the same Loading, Success and Fail pattern as isCanChat. No local
                // state is changed here.
                val response = apiService.pay()
                if (response.isSuccess()) {
                    emit(ResultState.Success(response.data))
                } else {
                    emit(ResultState.Fail(null, response.message, response.code))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emit(
                    ResultState.Fail(
                        e,
                        message = App.instance.getString(R.string.net_error_try_again)
                    )
                )
            }
        }
    }

    //删除会话
    fun deleteSession(topic: String?): LiveData<ResultState> {
        return liveData {
            emit(ResultState.Loading())
            try {
                // The topic goes into the request unchanged, even when it is null.
                val params = DeleteSessionParams(topic)
                val response = apiService.deleteSession(params)
                if (response.isSuccess()) {
                    emit(ResultState.Success(response.data))
                } else {
                    emit(ResultState.Fail(null, response.message, response.code))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emit(
                    ResultState.Fail(
                        e,
                        message = App.instance.getString(R.string.net_error_try_again)
                    )
                )
            }
        }
    }

    //根据接收者userId删除本地聊天记录
    fun deleteUserChatMessageListLocal(
        topic: String,
        currentUserId: Long,
        otherUserId: Long
    ): LiveData<ResultState> {
        return liveData {
            emit(ResultState.Loading())
            try {
                // Only local storage is touched, yet a failure still reports the network-error
                // string. The delete's result is discarded and Success carries Unit.
                deleteUserChatMessageListDB(topic, currentUserId, otherUserId)
                emit(ResultState.Success(Unit))
            } catch (e: Exception) {
                e.printStackTrace()
                emit(
                    ResultState.Fail(
                        e,
                        message = App.instance.getString(R.string.net_error_try_again)
                    )
                )
            }
        }
    }

    /**
     * liveData blocks run on the main dispatcher by default, so withContext moves the database
     * delete onto Dispatchers.IO.
     */
    private suspend fun deleteUserChatMessageListDB(
        topic: String,
        currentUserId: Long,
        otherUserId: Long
    ) = withContext(Dispatchers.IO) {
        // The current SPF.isTestURL flag is passed along with the topic and both user ids.
        Injection.provideUserDataSource()
            .deleteUserChatMessageList(SPF.isTestURL, topic, currentUserId, otherUserId)
    }


    //添加或取消置顶
    fun setTop(topic: String?, isCheck: Boolean): LiveData<ResultState> {
        return liveData {
            emit(ResultState.Loading())
            try {
                val params = SessionTopParams(isCheck, topic)
                val response = apiService.setTop(params)
                if (response.isSuccess()) {
                    emit(ResultState.Success(response.data))
                    // The event is posted only on success and only after Success has been emitted.
                    // It carries the same topic and isCheck that were sent, so listeners never see
                    // a change the server rejected.
                    LiveEventBus.get(OnSessionSetTopEvent::class.java)
                        .post(OnSessionSetTopEvent(topic, isCheck))
                } else {
                    emit(ResultState.Fail(null, response.message, response.code))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emit(
                    ResultState.Fail(
                        e,
                        message = App.instance.getString(R.string.net_error_try_again)
                    )
                )
            }
        }
    }
}
