/*
 * Uploads each image file in turn and collects the returned ids, then sends the payload with those
 * ids as an AI message for the live room. It emits Loading first and then one Success or Fail. The
 * message is sent only after every upload has succeeded.
 */
package com.pririra.livesix.ui.live.chatroom

import androidx.lifecycle.LiveDataScope
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.live.api.bean.request.SendAiMessageParams
import java.io.File
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

suspend fun ChatRoomViewModel.sendAiMessageToLive(
    scope: LiveDataScope<ResultState>,
    files: List<File>, payload: String, liveId: Int
) {
    scope.emit(ResultState.Loading())
    try {
        val uploadIds = mutableListOf<String>()
        for (file in files) {
            val postUploadImg =
                apiService.postUploadImg(
                    MultipartBody.Part.createFormData(
                        "image", file.name,
                        file.asRequestBody()
                    ),
                    liveId
                )
            // A successful upload with null data counts as a failure.
            if (postUploadImg.isSuccess() && postUploadImg.data != null) {
                uploadIds.add(postUploadImg.data)
            } else {
                // The first failed upload ends the call. Later files are not uploaded, no message
                // is sent, and ids already collected are dropped.
                scope.emit(
                    ResultState.Fail(
                        null,
                        postUploadImg.message
                            ?: App.getInstance()
                                .getString(R.string.upload_picture_fail)
                    )
                )
                return
            }
        }
        val result = apiService.sendAiMessage(SendAiMessageParams(
            payload,
            liveId,
            "default",
            uploadIds
        ))
        if (result.isSuccess()){
            scope.emit(ResultState.Success(result.data))
        }else{
            // This failure carries the server's result code, unlike the upload failure.
            scope.emit(ResultState.Fail(null, result.message, result.code))
        }
    } catch (e: Exception) {
        // An exception from any upload or from the send ends with the generic network error.
        e.printStackTrace()
        scope.emit(
            ResultState.Fail(
                e,
                App.getInstance().getString(R.string.net_error_try_again)
            )
        )
    }

}
