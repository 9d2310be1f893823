/*
 * Uploads a cover image file as a multipart request and reports progress to observers as Loading,
 * then Success with the returned data or Fail.
 */
package com.pririra.livesix.ui.shortvideo.editcover

import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.CommonApiService
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import java.io.File
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class EditCoverViewModel : BaseViewModel() {

    private val commonApiService = Api.create(UrlConstant.BASE_URL, CommonApiService::class.java, 60000L)

    fun postUploadImg(imageFile: File) = liveData {
        emit(ResultState.Loading())
        try {
            // The file is sent under the form field "image" with its own name as the filename; no
            // media type is given for the body.
            val body = MultipartBody.Part.createFormData("image", imageFile.name, imageFile.asRequestBody())
            val resultBean = commonApiService.postUploadImg(body, "videoCover", 1)
            if (resultBean.isSuccess()) {
                emit(ResultState.Success(resultBean.data))
            } else {
                // A rejected upload reports only the server message, with no exception or code.
                emit(ResultState.Fail(null, resultBean.message))
            }
        } catch (e: Exception) {
            // Any exception thrown while building or sending the request ends as Fail with the
            // exception and a generic retry message.
            e.printStackTrace()
            emit(
                ResultState.Fail(
                    e,
                    App.instance.getString(R.string.net_error_try_again),
                )
            )
        }
    }
}
