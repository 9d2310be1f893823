/*
 * Retrofit endpoint that fetches lottery result info for a period count and region type,
 * suspending until a ResponseBean arrives.
 */
package com.pririra.livesix.ui.main.fragment.information.api

import com.pririra.livesix.api.bean.ResponseBean
import com.pririra.livesix.ui.main.fragment.information.api.bean.ResultInfoResponseBean
import retrofit2.http.GET
import retrofit2.http.Query

interface InformationService {

    /**
     * Both parameters are non-null Ints, so every request appends them to the query string.
     */
    @GET("sd/lottery/result/info")
    suspend fun resultInfo(
        @Query("periodCount") periodCount: Int,
        @Query("regionType") regionType: Int
    ): ResponseBean<ResultInfoResponseBean>
}
