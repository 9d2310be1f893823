/*
 * Uploads each gallery file in turn, collects the returned image links and then sends one
 * rich-text message with the text, the optional mention and all the links. Uploads and the send
 * are sequential suspend calls, so the links keep the order of galleryFiles. The scope gets one
 * Loading, then Success or Fail.
 */
package com.pririra.livesix.ui.live.chatroom

import androidx.lifecycle.LiveDataScope
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.live.api.bean.request.SendMessageParams
import java.io.File
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * 上传图片并发送一条图文消息
 */
internal suspend fun ChatRoomViewModel.uploadAndSendRichTextMessage(
    scope: LiveDataScope<ResultState>,
    galleryFiles: List<File>,
    liveId: Int,
    text: String,
    atUserId: Int?
) {
    // Loading is emitted once for the whole batch, not once per image.
    scope.emit(ResultState.Loading())
    try {

        // If galleryFiles is empty, the loop is skipped and the message is sent with an empty link
        // list.
        val imageLinkList = mutableListOf<String>()
        // 遍历图片文件依次上传到服务器
        for (imageFile in galleryFiles) {
            // 生成MultipartBody
            val requestBody = imageFile.asRequestBody()
            // Each file becomes a form part named "image" that carries its file name, and
            // asRequestBody is called with no media type.
            val multipartBody = MultipartBody.Part.createFormData(
                "image",
                imageFile.name,
                requestBody
            )
            // 如果图片上传失败,那么跳出拦截,提示失败
            val uploadResp = apiService.postUploadImg(multipartBody, liveId)
            val link = uploadResp.data
            // A response that reports success but has null data also counts as failure. Earlier
            // uploads stay as they are, and the return skips sendMessage.
            if (!uploadResp.isSuccess() || link == null) {
                // The local upload-failed string is used only when the server message is null.
                val errorMessage = uploadResp.message
                    ?: App.getInstance().getString(R.string.upload_picture_fail)
                scope.emit(ResultState.Fail(null, errorMessage))
                return
            }
            // 上传成功将图片地址添加到表中
            imageLinkList += link
        }

        // params
        val params = SendMessageParams.createRichTextMessage(
            liveId, text, atUserId, imageLinkList
        )
        // This is reached only after every file has uploaded and returned a link.
        val resp = apiService.sendMessage(params)
        if (resp.isSuccess()) {
            // emit success
            scope.emit(ResultState.Success(resp.data))
        } else {
            // emit fail from api
            scope.emit(ResultState.Fail(null, resp.message))
        }
    } catch (e: Exception) {
        // An exception from any upload or from the final send ends up here and is shown with the
        // generic retry string.
        e.printStackTrace()
        // emit error
        scope.emit(
            ResultState.Fail(
                e,
                App.getInstance().getString(R.string.net_error_try_again)
            )
        )
    }
}
