/*
 * Turns chat-room actions (sending text, image, rich-text and AI messages, loading history,
 * moderation, notices, sharing and task completion) into LiveData streams for the UI. Every method
 * wraps one or two service calls in a liveData block that first emits Loading, then Success with
 * the response data or Fail with the server message. Any thrown exception becomes Fail with a
 * localized retry string. Image-bearing messages upload their files first and only send the
 * message once the upload returns data. History paging keeps its page number in a field shared
 * across calls, so load-more requests depend on earlier ones.
 */
package com.pririra.livesix.ui.live.chatroom

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.live.api.LiveService
import com.pririra.livesix.ui.live.api.bean.request.BanSpeakParams
import com.pririra.livesix.ui.live.api.bean.request.BanUserParams
import com.pririra.livesix.ui.live.api.bean.request.ContentParams
import com.pririra.livesix.ui.live.api.bean.request.DeleteMessageParams
import com.pririra.livesix.ui.live.api.bean.request.SendMessageParams
import com.pririra.livesix.ui.live.chatroom.parser.MessageSpannableBuilder
import java.io.File
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Holds no observable state of its own; each call returns a fresh LiveData, so a caller must
 * observe the returned value for the work to run.
 */
class ChatRoomViewModel : BaseViewModel() {

    /**
     * Zero-based history page number shared by every messageHistoryById call: a refresh resets it
     * to 0, a load-more advances it, and a failed load-more rolls it back.
     */
    var page = 0

    /**
     * Built once per ViewModel and reused by every request; the third argument is 60*1000L, which
     * is 60000.
     */
    val apiService = Api.create(UrlConstant.BASE_URL, LiveService::class.java, 60*1000L)

    /**
     * atUserId defaults to 0 when omitted, and an explicit null is passed on unchanged to the
     * message params.
     */
    fun sendTextMessage(liveId: Int, payload: String, atUserId: Int? = 0): LiveData<ResultState> =
        liveData {
            // Loading goes out before any network work so an observer can show progress while the
            // request is pending.
            emit(ResultState.Loading())
            try {
                val params = SendMessageParams.createTextMessage(liveId, payload,atUserId)
                val response = apiService.sendMessage(params)
                // A server-side rejection is reported with a null exception and the server's own
                // message, which keeps it apart from thrown errors handled below.
                if (response.isSuccess()) {
                    emit(ResultState.Success(response.data))
                } else {
                    emit(ResultState.Fail(null, response.message))
                }
            } catch (e: Exception) {
                // Any exception raised while building params or calling the service ends here and
                // is reported with the generic retry string.
                e.printStackTrace()
                emit(
                    ResultState.Fail(
                        e,
                        App.instance.getString(R.string.net_error_try_again)
                    )
                )
            }
        }

    /**
     * Sends a link the caller already holds, so unlike uploadAndSendImage no upload step happens.
     */
    fun sendImageMessage(liveId: Int, link: String): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            val params = SendMessageParams.createImageMessage(liveId, link)
            val response = apiService.sendMessage(params)
            if (response.isSuccess()) {
                emit(ResultState.Success(response.data))
            } else {
                emit(ResultState.Fail(null, response.message))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }

    /**
     * 上传并且发送图片
     */
    fun uploadAndSendImage(liveId: Int, file: File): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            // No media type is given, so the part carries no content type of its own.
            val requestBody = file.asRequestBody()
            // The single file goes under the form field "image" with its own file name.
            val part = MultipartBody.Part.createFormData(
                "image",
                file.name, requestBody
            )
            val uploadResponse = apiService.postUploadImg(part,liveId)
            // An upload that reports success but returns null data counts as a failure, because
            // the returned data becomes the image reference of the message.
            if (uploadResponse.isSuccess() && uploadResponse.data != null) {

                val params = SendMessageParams.createImageMessage(liveId,uploadResponse.data)

                val response = apiService.sendMessage(params)

                if (response.isSuccess()) {
                    emit(ResultState.Success(response.data))
                } else {
                    emit(ResultState.Fail(null, response.message))
                }
            } else {
                // Upload failures prefer the server message and fall back to the generic retry
                // string only when that message is null.
                emit(
                    ResultState.Fail(
                        null,
                        uploadResponse.message
                            ?: App.instance.getString(R.string.net_error_try_again)
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }

    /**
     * 上传图片 并发送 图文消息
     */
    fun uploadAndSendRichTextMessage(
        liveId: Int,
        payload: String,
        atUserId: Int? = 0,
        files: List<File>
    ): LiveData<ResultState> =
        liveData {
            emit(ResultState.Loading())
            try {
                val multipartBodyList = ArrayList<MultipartBody.Part>()
                //将list转成MultipartBody.Part
                for (i in files.indices) {
                    val file = files[i]
                    val fileName: String = file.name //文件名
                    val requestBody = file.asRequestBody()
                    // Every part shares the field "image", and the index is appended to the name,
                    // so "a.jpg" at index 1 is sent as "a.jpg1" and two files with the same name
                    // still get distinct names.
                    val part =
                        MultipartBody.Part.createFormData(
                            "image",
                            "$fileName$i",
                            requestBody
                        )
                    multipartBodyList.add(part)
                }

                //上传图片文件
                val uploadResponse = apiService.postUploadImgMultiple(multipartBodyList,liveId)

                // A null or empty upload result is treated as failure, so a rich-text message is
                // never sent without uploaded images.
                if (uploadResponse.isSuccess() && !uploadResponse.data.isNullOrEmpty()) {

                    val uploadImageResponseData = uploadResponse.data

                    //发送 消息
                    val sendMessageParams = SendMessageParams.createRichTextMessage(liveId,payload,atUserId,uploadImageResponseData)
                    val response = apiService.sendMessage(sendMessageParams)
                    if (response.isSuccess()) {
                        emit(ResultState.Success(response.data))
                    } else {
                        emit(ResultState.Fail(null, response.message))
                    }
                } else {
                    emit(
                        ResultState.Fail(
                            null,
                            uploadResponse.message
                                ?: App.instance.getString(R.string.net_error_try_again)
                        )
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
            }
        }

    /**
     * 分享直播间
     */
    fun shareLiveRoom(liveId: Int, regionType: Int): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            // Both ids are passed straight through; the response data is emitted as is.
            val response = apiService.shareLiveRoom(liveId, regionType)
            if (response.isSuccess()) {
                emit(ResultState.Success(response.data))
            } else {
                emit(ResultState.Fail(null, response.message))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }

    /**
     * 查询聊天记录
     */
    fun messageHistoryById(
        isRefresh: Boolean,
        liveId: Int,
        msgId: Long?,
        pageSize: Int,
        messageSpannableBuilder: MessageSpannableBuilder
    ): LiveData<ResultState> =
        liveData {
            emit(ResultState.Loading())
            try {
                // The page is changed before the request so the call below uses the new value;
                // loading more from page 2 requests page 3.
                if (isRefresh) {
                    page = 0
                } else {
                    page++
                }
                val response =
                    apiService.messageHistoryById(liveId, msgId, page = page, pageSize = pageSize)
                // A successful response with null data is reported as Fail, so Success here always
                // carries a page.
                if (response.isSuccess() && response.data != null) {
                    val historyResponseBean = response.data

                    // Each message gets its spannable text set in place before the page is emitted.
                    historyResponseBean.data?.forEach {
                        it.spannableString = messageSpannableBuilder.parse(it)
                    }
                    emit(ResultState.Success(historyResponseBean))
                } else {
                    // Rolling back keeps the counter on the last loaded page, so from page 2 a
                    // failed load-more goes 2 → 3 → 2 and the next load-more asks for page 3
                    // again.
                    if (!isRefresh) page--
                    emit(ResultState.Fail(null, response.message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // The same rollback applies when the request throws; a refresh needs none because
                // it always restarts at 0.
                if (!isRefresh) page--
                emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
            }
        }

    /**
     *禁言
     */
    fun banSpeak(liveId: Long?, userId: Long?): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            // The first field is always sent as an empty string; only the live and user ids come
            // from the caller.
            val params = BanSpeakParams("", liveId, userId)
            val response = apiService.banSpeak(params)
            if (response.isSuccess()) {
                emit(ResultState.Success(response.data))
            } else {
                emit(ResultState.Fail(null, response.message))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }

    /**
     *踢人
     */
    fun banUser(userId: Long?, liveId: Long?,topic: String?
    ): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            // Ids and topic are passed through as given, nulls included.
            val params = BanUserParams(userId, liveId,topic)
            val response = apiService.banUser(params)
            if (response.isSuccess()) {
                emit(ResultState.Success(response.data))
            } else {
                emit(ResultState.Fail(null, response.message))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }
    /**
     *删除消息
     */
    fun deleteMessage(messageId: Long?, liveId: Long?,topic: String?
    ): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            // Wraps the single id in a one-element list, which holds null if messageId is null.
            val messageIds = listOf(messageId)
            val params = DeleteMessageParams(messageIds, liveId,topic,null)
            val response = apiService.deleteMessage(params)
            if (response.isSuccess()) {
                emit(ResultState.Success(response.data))
            } else {
                emit(ResultState.Fail(null, response.message))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }
    /**
     *删除用户消息
     */
    fun deleteMessageByUid(userId: Long?, liveId: Long?,topic: String?
    ): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            // Unlike deleteMessage, no message ids are given and the user id fills the last slot,
            // so the target is chosen by user rather than by message.
            val params = DeleteMessageParams(null, liveId,topic,userId)
            val response = apiService.deleteMessageByUid(params)
            if (response.isSuccess()) {
                emit(ResultState.Success(response.data))
            } else {
                emit(ResultState.Fail(null, response.message))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }

    /**
     *设置置顶公告
     */
    fun setTopNotice(liveId: Long?, content: String?): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            // The same ContentParams shape serves both notice types; only the endpoint called
            // differs.
            val params = ContentParams(liveId, content)
            val response = apiService.setTopNotice(params)
            if (response.isSuccess()) {
                emit(ResultState.Success(response.data))
            } else {
                emit(ResultState.Fail(null, response.message))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }
    /**
     *设置滚动公告
     */
    fun setRollingNotice(liveId: Long?, content: String?): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            // Same params as setTopNotice, sent to the rolling-notice endpoint instead.
            val params = ContentParams(liveId, content)
            val response = apiService.setRollingNotice(params)
            if (response.isSuccess()) {
                emit(ResultState.Success(response.data))
            } else {
                emit(ResultState.Fail(null, response.message))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }

    /**
     *任务完成
     */
    fun completeTask(liveTaskProcessId: Long): LiveData<ResultState> = liveData {
        emit(ResultState.Loading())
        try {
            val response = apiService.completeTask(liveTaskProcessId)
            if (response.isSuccess()) {
                emit(ResultState.Success(response.data))
            } else {
                // Unlike most methods here, the failure also carries the server code, so callers
                // can react to specific codes; thrown exceptions still carry none.
                emit(ResultState.Fail(null, response.message, response.code))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }
    /**
     *发送ai图片消息
     */
    fun sendAiMessage(liveId: Int, payload: String,files: List<File>, atUserId: Int? = 0): LiveData<ResultState> =
        liveData {
            emit(ResultState.Loading())
            try {
                val multipartBodyList = ArrayList<MultipartBody.Part>()
                //将list转成MultipartBody.Part
                for (i in files.indices) {
                    val file = files[i]
                    val fileName: String = file.name //文件名
                    val requestBody = file.asRequestBody()
                    val part =
                        MultipartBody.Part.createFormData(
                            "image",
                            "$fileName$i",
                            requestBody
                        )
                    // Parts are named exactly as in uploadAndSendRichTextMessage, with the index
                    // appended to each file name.
                    multipartBodyList.add(part)
                }

                //上传图片文件 (a text-only question has none to upload)
                val uploadResponse = if (multipartBodyList.isEmpty()) null
                    else apiService.postUploadImgMultiple(multipartBodyList,liveId)

                // Since && binds tighter than ||, this reads as null || (success && non-empty
                // data), so a text-only question skips the upload check, while a real upload must
                // return a non-empty result.
                if (uploadResponse == null || uploadResponse.isSuccess() && !uploadResponse.data.isNullOrEmpty()) {

                    // With no upload the image list becomes empty instead of null, so the message
                    // params always receive a list.
                    val uploadImageResponseData = uploadResponse?.data.orEmpty()

                    // Here the image list comes before the payload, in a different order from
                    // createRichTextMessage.
                    val params = SendMessageParams.createAiMessage(liveId,uploadImageResponseData,payload)
                    val response = apiService.sendMessage(params)
                    if (response.isSuccess()) {
                        emit(ResultState.Success(response.data))
                    } else {
                        // As in completeTask, the server code is kept on failure.
                        emit(ResultState.Fail(null, response.message, response.code))
                    }
                } else {
                    // Only reached when an upload happened and failed, so uploadResponse is
                    // non-null here.
                    emit(
                        ResultState.Fail(
                            null,
                            uploadResponse.message
                                ?: App.instance.getString(R.string.net_error_try_again)
                        )
                    )
                }
            } catch (e: Exception) {
                // The same catch-all mapping as the other methods applies, covering both the
                // upload and the send step.
                e.printStackTrace()
                emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
            }
        }

}
