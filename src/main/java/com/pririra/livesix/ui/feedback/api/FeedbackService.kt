/*
 * Declares the Retrofit call that posts a feedback request body and suspends until the wrapped
 * response returns.
 */
package com.pririra.livesix.ui.feedback.api

import com.pririra.livesix.api.bean.ResponseBean
import com.pririra.livesix.ui.feedback.api.bean.FeedbackResponseBean
import com.pririra.livesix.ui.feedback.api.bean.request.FeedbackRequestBean
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 意见反馈
 */
interface FeedbackService {

    /**
     * The path has no leading slash, so Retrofit appends it to the base URL.
     */
    @POST("sd/user/feedback")
    suspend fun feedback(
        @Body params: FeedbackRequestBean
    ): ResponseBean<FeedbackResponseBean>

}
