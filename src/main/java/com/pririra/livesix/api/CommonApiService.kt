/*
 * Declares one Retrofit multipart POST that uploads a single image part to sd/common/uploadImage,
 * with optional use and type query values. It returns a ResponseBean carrying a String.
 */
package com.pririra.livesix.api

import com.pririra.livesix.api.bean.ResponseBean
import okhttp3.MultipartBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

@JvmSuppressWildcards
interface CommonApiService {
    @Multipart
    @POST("sd/common/uploadImage")
    suspend fun postUploadImg(
        @Part image: MultipartBody.Part,
        @Query("use") use: String? = null,
        @Query("type") type: Int? = 0,
    ): ResponseBean<String>
}
