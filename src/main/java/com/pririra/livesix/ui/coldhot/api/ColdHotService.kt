/*
 * Declares Retrofit suspend calls for cold/hot lottery statistics: a summary list, then paged
 * detail for one number.
 */
package com.pririra.livesix.ui.coldhot.api

import com.pririra.livesix.api.bean.ResponseBean
import com.pririra.livesix.ui.coldhot.api.bean.ColdHotBean
import com.pririra.livesix.ui.coldhot.api.bean.ColdHotDetailListResponseBean
import retrofit2.http.GET
import retrofit2.http.Query

interface ColdHotService {

    /**
     * regionType and periodCount are query parameters of both calls; sortType applies only here.
     */
    @GET("sd/tools/lottery/coldHot")
    suspend fun coldHotList(
        @Query("periodCount") periodCount: Int,
        @Query("regionType") regionType: Int,
        @Query("sortType") sortType: Int
    ): ResponseBean<List<ColdHotBean>>


    /**
     * number is a String, the same type as ColdHotBean.number.
     */
    @GET("sd/tools/lottery/coldHotDetail")
    suspend fun coldHotDetailList(
        @Query("number") number: String,
        @Query("regionType") regionType: Int,
        @Query("periodCount") periodCount: Int,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): ResponseBean<ColdHotDetailListResponseBean>
}
