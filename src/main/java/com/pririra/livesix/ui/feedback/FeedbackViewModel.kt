/*
 * Uploads feedback images one at a time, then submits the feedback, reporting progress as a
 * LiveData of ResultState. submitFeedback emits Loading first. It posts each file as a multipart
 * "image" part tagged "feedback" through the common service and collects the returned URLs. It
 * then sends content, URLs and type in one feedback request. A failed upload ends the flow before
 * the feedback request, and any thrown exception becomes Fail with a generic network message.
 */
package com.pririra.livesix.ui.feedback

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.f.l.y.base.ui.BaseViewModel
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.CommonApiService
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.feedback.api.FeedbackService
import com.pririra.livesix.ui.feedback.api.bean.request.FeedbackRequestBean
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * @Description : 意见反馈页面viewmodel
 */
class FeedbackViewModel : BaseViewModel(){

    private val feedbackApiService = Api.create(UrlConstant.BASE_URL, FeedbackService::class.java, 60000)

    private val commonApiService = Api.create(UrlConstant.BASE_URL, CommonApiService::class.java, 60000)

    //逐个上传图片后提交意见反馈
    fun submitFeedback(
        type: Int,
        content: String?,
        imageFiles: List<File>
    ): LiveData<ResultState> {
        return liveData {
            emit(ResultState.Loading())
            try {
                val imageUrls = mutableListOf<String>()
                // Images upload one at a time, so imageUrls keeps the order of imageFiles.
                imageFiles.forEach {
                    val part = MultipartBody.Part.createFormData("image", it.name, it.asRequestBody())
                    val uploadImg = commonApiService.postUploadImg(part, "feedback")
                    // An upload counts only when it reports success and returns non-null data.
                    if (uploadImg.isSuccess() && uploadImg.data != null){
                        imageUrls.add(uploadImg.data)
                    }else{
                        emit(ResultState.Fail(
                            null,
                            uploadImg.message
                                ?: App.instance.getString(R.string.net_error_try_again)
                        ))
                        // Leaving the builder here means the feedback is never sent with a partial
                        // list; for example, if the second of three uploads fails, only Fail is
                        // emitted and the first URL is dropped.
                        return@liveData
                    }
                }

                // An empty imageFiles list reaches here at once with an empty imageUrls.
                val res = feedbackApiService.feedback(FeedbackRequestBean(content, imageUrls, type))

                if (res.isSuccess()) {
                    emit(
                        ResultState.Success(
                            res.data
                        )
                    )
                } else {
                    // Here res.message is passed as is, with no fallback string as in the upload
                    // branch.
                    emit(
                        ResultState.Fail(
                            null,
                            res.message
                        )
                    )
                }
            } catch (e: Exception) {
                // This catch covers exceptions from building the file bodies, from every upload
                // and from the feedback call.
                e.printStackTrace()
                emit(
                    ResultState.Fail(
                        e,
                        App.instance.getString(R.string.net_error_try_again)
                    )
                )
            }
        }

    }
}
