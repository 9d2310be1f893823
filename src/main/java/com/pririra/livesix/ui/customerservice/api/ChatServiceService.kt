/*
 * Declares the customer-service chat endpoints as Retrofit suspend functions: entering the
 * service, sending a message, uploading an image, paging through message history and marking
 * messages read. Each result comes wrapped in ResponseBean, and the relative paths resolve against
 * the base URL of the Retrofit instance that creates this interface.
 */
package com.pririra.livesix.ui.customerservice.api

import com.pririra.livesix.account.api.bean.SuccessResponseBean
import com.pririra.livesix.api.bean.ResponseBean
import com.pririra.livesix.ui.customerservice.api.bean.ReadMessageParams
import com.pririra.livesix.ui.customerservice.api.bean.SendMessageParams
import com.pririra.livesix.ui.customerservice.api.bean.ServiceHistoryListResponseBean
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface ChatServiceService {
    /**
     * 进入在线客服
     */
    @GET("sd/css/enter")
    suspend fun enterOnlineService(): ResponseBean<SuccessResponseBean>

    /**
     * 发送消息
     */
    @POST("sd/css/sendMessage")
    suspend fun sendMessage(@Body params: SendMessageParams): ResponseBean<Boolean>

    /**
     * The image goes up as a single multipart part, and the String in the response data is what
     * the server returns for the upload.
     */
    @Multipart
    @POST("sd/css/uploadImage")
    suspend fun postUploadImg(
        @Part image: MultipartBody.Part
    ): ResponseBean<String>

    /**
     * page and pageSize travel as query parameters rather than a body, so this GET sends no
     * request body.
     */
    @GET("sd/css/message/history")
    suspend fun messageHistory(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
    ): ResponseBean<ServiceHistoryListResponseBean>

    /**
     * The read marker is posted as a serialized ReadMessageParams body, the same way sendMessage
     * posts its parameters.
     */
    @POST("sd/css/message/read")
    suspend fun readMessage(@Body params: ReadMessageParams): ResponseBean<SuccessResponseBean>

}
