/*
 * Backs an online customer-service chat with network calls through ChatServiceService. Most
 * methods return a liveData builder that emits Loading first, then Success with the response data,
 * or Fail with the server message or a generic network-error string. Sending an image chains two
 * requests: an upload, then a send that uses the uploaded result. History loading shares one page
 * counter across calls, moving it forward or resetting it and restoring it on failure. One
 * read-marking method skips LiveData entirely and posts an event-bus notice before its request.
 */
package com.pririra.livesix.ui.customerservice

import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.customerservice.api.ChatServiceService
import com.pririra.livesix.ui.customerservice.api.bean.ReadMessageParams
import com.pririra.livesix.ui.customerservice.api.bean.SendMessageParams
import com.pririra.livesix.ui.customerservice.event.OnReadServiceMessageEvent
import com.pririra.livesix.ui.live.chatroom.parser.MessageSpannableBuilder
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class ChatServiceViewModel : BaseViewModel() {
    private val apiService: ChatServiceService =
        Api.create(UrlConstant.BASE_URL, ChatServiceService::class.java,60000L)
    /**
     * One-based page of message history last requested; only messageHistory changes it, so
     * overlapping history loads share and race on it.
     */
    var page = 1

    fun sendTextMessage(payload: String, topic: String) = liveData {
        val params = SendMessageParams.createOnlineServiceTextMessage(payload,topic)
        emit(ResultState.Loading())
        try {
            val responseBean = apiService.sendMessage(params)
            if (responseBean.isSuccess()) {
                emit(ResultState.Success(responseBean.data))
            } else {
                // Server answered but rejected the send: Fail carries no exception, only the
                // server's message.
                emit(ResultState.Fail(null, responseBean.message))
            }
        } catch (e: Exception) {
            // Any thrown exception, network or parsing, maps to the same generic retry message,
            // and the exception is kept in Fail.
            e.printStackTrace()
            emit(
                ResultState.Fail(
                    e,
                    App.instance.getString(R.string.net_error_try_again)
                )
            )
        }
    }

    fun uploadAndSendImage(file: File, topic: String) =
        liveData {
            emit(ResultState.Loading())
            try {
                // The file goes in the multipart form field "image" under its own file name;
                // asRequestBody is called without a media type.
                val body = MultipartBody.Part.createFormData(
                    "image",
                    file.name,
                    file.asRequestBody()
                )

                val uploadFileResponseBean = apiService.postUploadImg(body)
                // The send runs only when the upload succeeded and returned data; otherwise the
                // upload's message is reported, or the generic string if that message is null.
                if (uploadFileResponseBean.isSuccess() && uploadFileResponseBean.data != null) {
                    val params = SendMessageParams.createOnlineServiceImageMessage(uploadFileResponseBean.data,topic)
                    val responseBean = apiService.sendMessage(params)
                    if (responseBean.isSuccess()) {
                        emit(ResultState.Success(responseBean.data))
                    } else {
                        emit(ResultState.Fail(null, responseBean.message))
                    }
                } else {
                    emit(
                        ResultState.Fail(
                            null,
                            uploadFileResponseBean.message
                                ?: App.instance.getString(R.string.net_error_try_again)
                        )
                    )
                }

            } catch (e: Exception) {
                e.printStackTrace()
                emit(
                    ResultState.Fail(
                        e,
                        App.instance.getString(R.string.net_error_try_again)
                    )
                )
            }
        }

    fun messageHistory(isRefresh: Boolean, pageSize: Int, messageSpannableBuilder: MessageSpannableBuilder) = liveData {
        emit(ResultState.Loading())
        // Saved before the counter changes so both failure paths can restore it. Example: page is
        // 3 and a load-more makes it 4; if that fails, page goes back to 3 and the next load-more
        // asks for 4 again. A failed refresh also restores 3 rather than leaving 1.
        val lastPage = page
        try {
            if (isRefresh) {
                page = 1
            } else {
                page++
            }
            val responseBean = apiService.messageHistory(page,pageSize)
            if (responseBean.isSuccess()) {
                // Each message gets its spannable text built here, before emitting. If data,
                // messageList or its list is null, parsing is skipped and Success is still
                // emitted.
                responseBean.data?.messageList?.data?.forEach {
                    it.spannableString = messageSpannableBuilder.parse(it)
                }
                emit(ResultState.Success(responseBean.data))
            } else {
                // roll back the page advanced for this load
                page = lastPage
                // Unlike the other methods, this Fail also carries the server's response code.
                emit(ResultState.Fail(null, responseBean.message,responseBean.code))
            }
        } catch (e: Exception) {
            page = lastPage
            e.printStackTrace()
            emit(
                ResultState.Fail(
                    e,
                    App.instance.getString(R.string.net_error_try_again)
                )
            )
        }

    }

    fun enterOnlineService() = liveData {
        emit(ResultState.Loading())
        try {
            val responseBean = apiService.enterOnlineService()
            if (responseBean.isSuccess()) {
                emit(ResultState.Success(responseBean.data))
            } else {
                emit(ResultState.Fail(null, responseBean.message))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(
                ResultState.Fail(
                    e,
                    App.instance.getString(R.string.net_error_try_again)
                )
            )
        }
    }

    fun readMessage(messageId: Long) = liveData {
        emit(ResultState.Loading())
        try {
            val params = ReadMessageParams(messageId)
            val responseBean = apiService.readMessage(params)
            if (responseBean.isSuccess()) {
                emit(ResultState.Success(responseBean.data))
            } else {
                emit(ResultState.Fail(null, responseBean.message))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(
                ResultState.Fail(
                    e,
                    App.instance.getString(R.string.net_error_try_again)
                )
            )
        }
    }

    fun readMessageWithoutLiveData(messageId: Long) {
        // Each call launches in a new MainScope, independent of this view model's own scope; the
        // result is neither emitted nor returned.
        MainScope().launch {
            try {
                // The event is posted before the request, so listeners hear of the read even when
                // the request later fails; the response is ignored.
                LiveEventBus.get(OnReadServiceMessageEvent::class.java).post(OnReadServiceMessageEvent())
                val params = ReadMessageParams(messageId)
                apiService.readMessage(params)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
