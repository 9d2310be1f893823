/*
 * Exposes chat-room network and local-storage operations to screens as LiveData of ResultState.
 * Each public method builds a fresh liveData block that runs once it has an active observer. The
 * block emits Loading first, then one Success or Fail. A server reply is judged by isSuccess(),
 * and Fail carries the server message and code. A thrown exception is caught and becomes a Fail
 * holding the exception and a localized network-error string. Images and rich messages are
 * uploaded through chatServiceService first, and the returned URLs are then sent through
 * apiService. Local history work runs on Dispatchers.IO through private suspend wrappers around
 * top-level functions.
 */
package com.pririra.livesix.ui.chatroom.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.chatroom.api.ChatRoomService
import com.pririra.livesix.ui.chatroom.api.request.AdminHandleMessageParams
import com.pririra.livesix.ui.chatroom.api.request.DeleteMessageParams
import com.pririra.livesix.ui.chatroom.api.request.GroupChatCreateParams
import com.pririra.livesix.ui.chatroom.api.request.SendChatMessageParams
import com.pririra.livesix.ui.customerservice.api.ChatServiceService
import com.pririra.livesix.ui.live.chatroom.bean.LiveMessageModel
import com.pririra.livesix.ui.live.chatroom.parser.MessageSpannableBuilder
import java.io.File
import com.pririra.livesix.ui.chatroom.chat.deleteChatMessageByIdDB as deleteChatMessageByIdDBBlock
import com.pririra.livesix.ui.chatroom.chat.deleteUserChatMessageListDB as deleteUserChatMessageListDBBlock
import com.pririra.livesix.ui.chatroom.chat.getUserChatMessageListFromDB as userChatMessageListFromDBBlock
import com.pririra.livesix.ui.chatroom.chat.insertChatHistoryDB as insertChatHistoryDBBlock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class ChatViewModel : BaseViewModel() {
    /**
     * Left public, unlike chatServiceService; both are created from the same base URL with the
     * same numeric argument.
     */
    val apiService = Api.create(UrlConstant.BASE_URL, ChatRoomService::class.java, 60000)
    /**
     * Used here only for image uploads, in uploadAndSendImage and uploadAndSendRichMessage.
     */
    private val chatServiceService = Api.create(UrlConstant.BASE_URL, ChatServiceService::class.java, 60000)

    /**
     * uid may be null and is forwarded unchanged to apiService.isCanChat; the reply data is passed
     * on untyped.
     */
    fun isCanChat(uid:Long?): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            val response = apiService.isCanChat(uid)
            if (response.isSuccess()) {
                emit(ResultState.Success(response.data))
            } else {
                emit(ResultState.Fail(null, response.message, response.code))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }

    /**
     * The sendTextMessage called inside the builder takes clientId first and isGroup last, plus
     * this view model, and does the actual request and emits.
     */
    fun sendTextMessage(
        isGroup: Boolean,
        clientId: String,
        payload: String,
        topic: String,
        userId: Long?
    ): LiveData<ResultState> = liveData { sendTextMessage(clientId, payload, topic, userId, isGroup, this@ChatViewModel) }

    fun uploadAndSendImage(
        isGroup: Boolean,
        clientId: String,
        file: File,
        topic: String,
        userId: Long?
    ): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            // Uses the file as the request body; the part goes under the form field "image" with
            // the file's own name.
            val request = file.asRequestBody()
            val multipartBody = MultipartBody.Part.createFormData("image", file.name, request)
            val response = chatServiceService.postUploadImg(multipartBody)
            // A successful reply with null data still counts as failure, because there is no URL
            // to send.
            if (response.isSuccess() && response.data != null) {
                // The upload returns the image URL, which is then sent as an image message
                val sendResponse = if (isGroup) {
                    // Group and private chats use different endpoints but the same image-message
                    // params.
                    apiService.sendGroupChatMessage(
                        SendChatMessageParams.createImageMessage(
                            clientId,
                            response.data,
                            topic,
                            userId
                        )
                    )
                } else {
                    apiService.sendChatMessage(
                        SendChatMessageParams.createImageMessage(
                            clientId,
                            response.data,
                            topic,
                            userId
                        )
                    )
                }
                if (sendResponse.isSuccess()) {
                    emit(ResultState.Success(sendResponse.data))
                } else {
                    emit(ResultState.Fail(null, sendResponse.message, sendResponse.code))
                }

            } else {
                // This failure path carries no code, and it falls back to the network-error string
                // when the server sends no message.
                emit(ResultState.Fail(null, response.message ?: App.instance.getString(R.string.net_error_try_again)))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }

    /**
     * Overload with isGroup first, matching the other send methods; it only reorders arguments and
     * returns the LiveData built by the overload below.
     */
    fun uploadAndSendRichMessage(
        isGroup: Boolean,
        clientId: String,
        payload: String,
        files: List<File>,
        topic: String,
        userId: Long?
    ): LiveData<ResultState> = uploadAndSendRichMessage(files, clientId, payload, topic, userId, isGroup)

    fun uploadAndSendRichMessage(
        files: List<File>,
        clientId: String,
        payload: String,
        topic: String,
        userId: Long?,
        isGroup: Boolean,
    ):LiveData<ResultState> =liveData {
        emit(ResultState.Loading())
        try {
            //先上传图片等资源
            val realUrlList = mutableListOf<String>()
            // Uploads run one after another in list order, so realUrlList keeps the order of
            // files. With an empty list no upload happens and the message is sent with no URLs.
            files.forEachIndexed { _, file ->
                val requestBody = file.asRequestBody()
                val part = MultipartBody.Part.createFormData("image", file.name, requestBody)
                val uploadImgBean = chatServiceService.postUploadImg(part)
                val realUrl = uploadImgBean.data
                // Any failed upload stops the whole send. With three files where the second fails,
                // the first URL is dropped, no message is sent, and only this Fail is emitted.
                if (!uploadImgBean.isSuccess() || realUrl == null) {
                    emit(ResultState.Fail(null, uploadImgBean.message
                        ?: App.instance.getString(R.string.upload_picture_fail)))
                    // forEachIndexed is inline, so this label leaves the whole liveData block, not
                    // just the current iteration.
                    return@liveData
                }
                realUrlList.add(realUrl)
            }
            val params = SendChatMessageParams.createRichTextMessage(
                clientId, payload, realUrlList, topic, userId
            )
            // The same params go to either the group or the private endpoint, chosen by isGroup.
            val result = if (isGroup) {
                apiService.sendGroupChatMessage(params)
            } else {
                apiService.sendChatMessage(params)
            }
            if (result.isSuccess()) {
                emit(ResultState.Success(result.data))
            } else {
                emit(ResultState.Fail(null, result.message, result.code))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }

    /**
     * limit defaults to 20; the time, topic and spannable builder pass unchanged to the helper
     * that does the request.
     */
    fun messageHistory(
        isGroup: Boolean,
        topic: String,
        lastMessageTime: Long,
        limit: Int = 20,
        messageSpannableBuilder: MessageSpannableBuilder
    ): LiveData<ResultState> = liveData { messageHistory(isGroup, this@ChatViewModel, topic, lastMessageTime, limit, messageSpannableBuilder) }

    fun readMessage(isGroup: Boolean, messageId: Long?, timestamp: Long?, topic: String?): LiveData<ResultState> = liveData { readMessage(isGroup, this@ChatViewModel, messageId, timestamp, topic) }

    /**
     * Unlike the send and history helpers, block and deleteSession receive the LiveDataScope
     * itself as their first argument.
     */
    fun block(isBlock: Boolean, userId: Long?): LiveData<ResultState> = liveData { block(this, isBlock, userId) }

    fun deleteSession(topic: String?): LiveData<ResultState> = liveData { deleteSession(this, topic) }

    fun pay(): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            val response = apiService.pay()
            if (response.isSuccess()) {
                emit(ResultState.Success(response.data))
            } else {
                emit(ResultState.Fail(null, response.message, response.code))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }

    /**
     * Wraps the single id in a one-element list, since DeleteMessageParams takes ids as a list.
     */
    fun deleteMessage(messageId: Long, topic: String): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            val response = apiService.deleteMessage(DeleteMessageParams(ids = listOf(messageId), topic = topic))
            if (response.isSuccess()) {
                emit(ResultState.Success(response.data))
            } else {
                emit(ResultState.Fail(null, response.message, response.code))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }

    /**
     * Runs the top-level query on Dispatchers.IO; the import alias keeps this call from resolving
     * back to this same-named private member.
     */
    private suspend fun getUserChatMessageListFromDB(
        topic: String, currentUserId: Long, otherUserId: Long,
        messageSpannableBuilder: MessageSpannableBuilder
    ) =
        withContext(Dispatchers.IO) { userChatMessageListFromDBBlock(topic, currentUserId, otherUserId, messageSpannableBuilder) }

    fun getUserChatMessageListFromLocal(
        topic: String, currentUserId: Long, otherUserId: Long,
        messageSpannableBuilder: MessageSpannableBuilder
    ): LiveData<ResultState> =
        liveData {
            emit(ResultState.Loading())
            try {
                // Success carries whatever the local query returns; a local failure is reported
                // with the same network-error text as remote calls.
                emit(ResultState.Success(getUserChatMessageListFromDB(topic, currentUserId, otherUserId, messageSpannableBuilder)))
            } catch (e: Exception) {
                e.printStackTrace()
                emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
            }
        }

    /**
     * Uses the same IO switch and aliasing as the query wrapper above.
     */
    private suspend fun insertChatHistoryDB(
        topic: String, currentUserId: Long, otherUserId: Long,
        list: List<LiveMessageModel>
    ) =
        withContext(
            Dispatchers.IO
        ) { insertChatHistoryDBBlock(topic, currentUserId, otherUserId, list) }

    fun insertMessageHistoryLocal(
        topic: String, currentUserId: Long, otherUserId: Long,
        list: List<LiveMessageModel>
    ): LiveData<ResultState> =
        liveData {
            emit(ResultState.Loading())
            try {
                insertChatHistoryDB(topic, currentUserId, otherUserId, list)
                // Success(Unit) only signals that the insert finished; there is no data to return.
                emit(ResultState.Success(Unit))
            } catch (e: Exception) {
                e.printStackTrace()
                emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
            }
        }

    /**
     * Uses the same IO switch and aliasing as the other local wrappers.
     */
    private suspend fun deleteUserChatMessageListDB(topic: String, currentUserId: Long, otherUserId: Long) =
        withContext(
            Dispatchers.IO
        ) { deleteUserChatMessageListDBBlock(topic, currentUserId, otherUserId) }

    fun deleteUserChatMessageListLocal(topic: String, currentUserId: Long, otherUserId: Long): LiveData<ResultState> =
        liveData {
            emit(ResultState.Loading())
            try {
                deleteUserChatMessageListDB(topic, currentUserId, otherUserId)
                emit(ResultState.Success(Unit))
            } catch (e: Exception) {
                e.printStackTrace()
                emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
            }
        }

    /**
     * Uses the same IO switch and aliasing, narrowed to one messageId.
     */
    private suspend fun deleteChatMessageByIdDB(
        topic: String,
        currentUserId: Long,
        otherUserId: Long,
        messageId: Long
    ) =
        withContext(
            Dispatchers.IO
        ) { deleteChatMessageByIdDBBlock(topic, currentUserId, otherUserId, messageId) }

    fun deleteChatMessageById(
        topic: String,
        currentUserId: Long,
        otherUserId: Long,
        messageId: Long
    ): LiveData<ResultState> =
        liveData {
            emit(ResultState.Loading())
            try {
                deleteChatMessageByIdDB(topic, currentUserId, otherUserId, messageId)
                emit(ResultState.Success(Unit))
            } catch (e: Exception) {
                e.printStackTrace()
                emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
            }
        }

    /**
     * Sends messageId, topic and userId together; deleteGroupAllMessage and groupBanUser reuse
     * AdminHandleMessageParams with messageId set to null.
     */
    fun deleteGroupMessage(messageId: Long, topic: String, userId: Long?): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            val response = apiService.groupDeleteMessage(
                AdminHandleMessageParams(
                    messageId = messageId,
                    topic = topic,
                    userId = userId
                )
            )
            if (response.isSuccess()) {
                emit(ResultState.Success(response.data))
            } else {
                emit(ResultState.Fail(null, response.message, response.code))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }

    fun deleteGroupAllMessage(topic: String, userId: Long?): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            val response = apiService.groupDeleteAllMessage(
                AdminHandleMessageParams(
                    messageId = null,
                    topic = topic,
                    userId = userId
                )
            )
            if (response.isSuccess()) {
                emit(ResultState.Success(response.data))
            } else {
                emit(ResultState.Fail(null, response.message, response.code))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }

    fun groupBanUser(topic: String, userId: Long?): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            val response = apiService.groupBanUser(
                AdminHandleMessageParams(
                    messageId = null,
                    topic = topic,
                    userId = userId
                )
            )
            if (response.isSuccess()) {
                emit(ResultState.Success(response.data))
            } else {
                emit(ResultState.Fail(null, response.message, response.code))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }

    fun groupRemoveUser(topic: String, userId: Long?): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            // A null userId becomes 0L, so the list always holds exactly one id. For example, null
            // gives [0] and 42 gives [42].
            val response = apiService.groupChatRemoveMember(
                GroupChatCreateParams(
                    topic = topic,
                    userIdList = mutableListOf(userId ?: 0L)
                )
            )
            if (response.isSuccess()) {
                emit(ResultState.Success(response.data))
            } else {
                emit(ResultState.Fail(null, response.message, response.code))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }

    /**
     * envelopeId may be null and is passed through as is.
     */
    fun checkHongBao(envelopeId: Long?): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            val response = apiService.checkHongBao(envelopeId)
            if (response.isSuccess()) {
                emit(ResultState.Success(response.data))
            } else {
                emit(ResultState.Fail(null, response.message, response.code))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }

    /**
     * The reply data stays untyped here; GroupChatRouterActivity checks that it is a
     * GroupChatInfoBean before using it.
     */
    fun groupChatInfo(topic: String): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            val response = apiService.groupChatInfo(topic)
            if (response.isSuccess()) {
                emit(ResultState.Success(response.data))
            } else {
                emit(ResultState.Fail(null, response.message, response.code))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }
}
