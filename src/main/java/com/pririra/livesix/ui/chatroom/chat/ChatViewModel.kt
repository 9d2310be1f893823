package com.pririra.livesix.ui.chatroom.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.chatroom.api.ChatRoomService
import com.pririra.livesix.ui.chatroom.api.request.SendChatMessageParams
import com.pririra.livesix.ui.customerservice.api.ChatServiceService

import java.io.File

import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ChatViewModel : ViewModel(), KoinComponent {
    private val apiService: ChatRoomService by inject()
    private val chatServiceService: ChatServiceService by inject()

    /**
     * Uploads every file first, then sends one rich-text message carrying the returned URLs. Emits
     * Loading, then a single Fail or Success.
     */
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
            // Uploads run one after another in list order. An empty list sends the message with no
            // URLs.
            files.forEachIndexed { _, file ->
                val requestBody = file.asRequestBody()
                val part = MultipartBody.Part.createFormData("image", file.name, requestBody)
                val uploadImgBean = chatServiceService.postUploadImg(part)
                val realUrl = uploadImgBean.data
                // A success flag with null data also counts as a failure. The first failed upload
                // ends the block, so no message is sent with a partial URL list.
                if (!uploadImgBean.isSuccess() || realUrl == null) {
                    emit(ResultState.Fail(null, uploadImgBean.message
                        ?: App.instance.getString(R.string.upload_picture_fail)))
                    return@liveData
                }
                realUrlList.add(realUrl)
            }
            val params = SendChatMessageParams.createRichTextMessage(
                clientId, payload, realUrlList, topic, userId
            )
            // Both endpoints take the same params. isGroup only picks the target.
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
            // Any exception, including a file read error during upload, is reported as the generic
            // network-error Fail.
            e.printStackTrace()
            emit(ResultState.Fail(e, App.instance.getString(R.string.net_error_try_again)))
        }
    }
}
