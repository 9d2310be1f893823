/*
 * Declares Retrofit suspend endpoints for a paged live-stream list and a banner list, both wrapped
 * in ResponseBean.
 */
package com.pririra.livesix.live.api

import com.pririra.livesix.api.bean.ResponseBean
import com.pririra.livesix.ui.live.api.bean.BannerResponseBean
import com.pririra.livesix.ui.live.api.bean.LiveListResponseBean
import retrofit2.http.GET
import retrofit2.http.Query

interface LiveListService {

    /**
     * Retrofit leaves null query values out, so name and status are sent only when given. The
     * other parameters are always sent, with defaults regionType 1, page 1, pageSize 10 and userId
     * 0.
     */
    @GET("sd/livestream/list")
    suspend fun liveList(
        @Query("name") name: String? = null,
        @Query("regionType") regionType: Int = 1,
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int = 10,
        @Query("status") status: Int? = null,
        @Query("userId") userId: Int = 0,

        ): ResponseBean<LiveListResponseBean>

    @GET("sd/livestream/banner")
    suspend fun banner(
        @Query("userId") userId: Int = 0,
    ): ResponseBean<MutableList<BannerResponseBean>>

}
