/*
 * Sends bulk chat messages, and each public method returns a LiveData that first emits Loading and
 * then a single Success or Fail. The image variants upload through the customer-service upload
 * endpoint, write the returned link or links into the caller's SendMultiParams, and only then call
 * sendMulti. Server-side failures keep the response message and code. Thrown exceptions become a
 * Fail with a localized network-error string.
 */
package com.pririra.livesix.ui.chatroom.mutisend.send

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.api.bean.ResultState.Fail
import com.pririra.livesix.api.bean.ResultState.Loading
import com.pririra.livesix.api.bean.ResultState.Success
import com.pririra.livesix.ui.chatroom.api.ChatRoomService
import com.pririra.livesix.ui.chatroom.api.request.SendMultiParams
import com.pririra.livesix.ui.customerservice.api.ChatServiceService
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * Description : 群发消息vm
 */
class MutiSendChatViewModel : BaseViewModel() {
    /**
     * Serves sendMulti and pay for every method in this view model.
     */
    private val apiService =
        Api.create(
            UrlConstant.BASE_URL,
            ChatRoomService::class.java,
            60000L
        )

    /**
     * Used only for postUploadImg, whose data is read as the uploaded image link.
     */
    private val chatServiceService =
        Api.create(
            UrlConstant.BASE_URL,
            ChatServiceService::class.java,
            60000L
        )

    fun mutiSendMessage(params: SendMultiParams): LiveData<ResultState> = liveData {
        emit(Loading())
        try {
            val bean = apiService.sendMulti(params)
            if (bean.isSuccess()) {
                emit(Success(bean.data))
            } else {
                // Passes the server's message and code through unchanged, so the UI can tell
                // business errors apart from the network errors caught below.
                emit(Fail(message = bean.message, code = bean.code))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception, including a network failure, ends here with a generic message and no
            // code.
            emit(Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }

    }

    fun uploadAndSendImage(params: SendMultiParams, file: File): LiveData<ResultState> = liveData {
        emit(Loading())
        try {
            val bean = chatServiceService.postUploadImg(
                MultipartBody.Part.createFormData(
                    "image", file.name,
                    file.asRequestBody()
                )
            )
            // A successful response without data also counts as a failure. In that case the else
            // branch falls back to the generic network text when the message is null.
            if (bean.isSuccess() && bean.data != null) {
                // Mutates the caller's params object, so the link stays set on it after this call.
                params.link = bean.data
                val result = apiService.sendMulti(params)
                if (result.isSuccess()) {
                    emit(Success(result.data))
                } else {
                    emit(Fail(message = result.message, code = result.code))
                }
            } else {
                emit(
                    Fail(
                        message = bean.message ?: App.instance.getString(R.string.net_error_try_again)
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }

    fun uploadAndSendRichMessage(params: SendMultiParams, files: List<File>): LiveData<ResultState> =
        liveData {
            emit(Loading())
            try {
                val links = mutableListOf<String>()
                // Uploads run one after another in list order, so the entries in links line up
                // with files. An empty list uploads nothing and still sends with an empty pictures
                // list.
                files.forEach {
                    val bean = chatServiceService.postUploadImg(
                        MultipartBody.Part.createFormData(
                            "image", it.name,
                            it.asRequestBody()
                        )
                    )
                    if (bean.isSuccess() && bean.data != null) {
                        links.add(bean.data)
                    } else {
                        emit(
                            Fail(
                                message = bean.message
                                    ?: App.instance.getString(R.string.upload_picture_fail)
                            )
                        )
                        // Stops at the first failed upload. Later files are not uploaded,
                        // sendMulti is never called, and links already collected are dropped.
                        return@liveData
                    }
                }
                // Replaces any pictures already on params with only the links from this batch.
                params.pictures = links
                val result = apiService.sendMulti(params)
                if (result.isSuccess()) {
                    emit(Success(result.data))
                } else {
                    emit(Fail(message = result.message, code = result.code))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emit(Fail(e, App.instance.getString(R.string.net_error_try_again)))
            }
        }

    /**
     * Follows the same Loading, Success or Fail pattern as mutiSendMessage, but takes no
     * parameters.
     */
    fun pay(): LiveData<ResultState> = liveData {
        emit(Loading())
        try {
            val bean = apiService.pay()
            if (bean.isSuccess()) {
                emit(Success(bean.data))
            } else {
                emit(Fail(message = bean.message, code = bean.code))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }
}
