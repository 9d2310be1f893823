/*
 * Exposes two group-chat network operations to the UI, each as a LiveData built by a coroutine
 * `liveData` block. Each one emits Loading first and then calls its service. A successful response
 * becomes Success carrying the response data. An unsuccessful response becomes Fail with the
 * server message and code. Any thrown exception becomes Fail with a generic network-error string.
 * The two services are separate instances created from the same base URL, each with 60000 as the
 * timeout argument.
 */
package com.pririra.livesix.ui.chatroom.groupchat.groupinfo.groupavatarname

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.CommonApiService
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.chatroom.api.ChatRoomService
import com.pririra.livesix.ui.chatroom.api.request.GroupChatUpdateParams
import java.io.File
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class GroupAvatarNameViewModel : BaseViewModel() {

    private val commonApiService =
        Api.create(UrlConstant.BASE_URL, CommonApiService::class.java, 60000)

    private val apiService =
        Api.create(UrlConstant.BASE_URL, ChatRoomService::class.java, 60000)

    /**
     * Only the avatar, the name and the topic come from the caller; the first and fourth
     * constructor arguments are passed as null.
     */
    fun updateGroupChatAvatar(topic: String, avatar: String?, name: String?): LiveData<ResultState> =
        liveData {
            emit(ResultState.Loading())
            try {
                val responseBean =
                    apiService.groupChatUpdate(
                        GroupChatUpdateParams(
                            null,
                            avatar,
                            name,
                            null,
                            topic
                        )
                    )
                // A response that arrives but is not a success still emits Fail, with no exception
                // and with the server's own message and code.
                when {
                    responseBean.isSuccess() -> {
                        emit(ResultState.Success(responseBean.data))
                    }
                    else -> emit(ResultState.Fail(null, responseBean.message, responseBean.code))
                }
            } catch (e: Exception) {
                // Catching here means a network or parsing failure never crashes the observer; it
                // emits Fail with the exception and a localized retry message.
                e.printStackTrace()
                emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
            }
        }

    fun uploadAvatar(file: File): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            // The multipart field is named "image", takes the file's own name and sends the file
            // contents with no explicit media type.
            val part = MultipartBody.Part.createFormData("image", file.name, file.asRequestBody())
            // The literal "avatar" is passed as the second argument together with the image part.
            val responseBean = commonApiService.postUploadImg(part, "avatar")
            when {
                responseBean.isSuccess() -> {
                    emit(ResultState.Success(responseBean.data))
                }
                else -> emit(ResultState.Fail(null, responseBean.message, responseBean.code))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }

}
