/*
 * Retrofit interface that streams a file from a full URL passed on each call, returning the raw
 * response.
 */
package com.pririra.livesix.upgrade

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Desc 定义retrofit业务接口
 */
interface UpdateService {

    @Headers("NotReplaceHost: true")
    @Streaming
    @GET
    suspend fun downloadFile(@Url fileUrl: String): Response<ResponseBody>
}
