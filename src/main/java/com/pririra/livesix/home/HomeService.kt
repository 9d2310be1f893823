/*
 * Declares the Retrofit suspend endpoints for the home screen, each returning a ResponseBean
 * wrapper; HomeModel calls the first two.
 */
package com.pririra.livesix.home

import com.pririra.livesix.api.bean.ResponseBean
import com.pririra.livesix.home.bean.HomeListResponseBean
import com.pririra.livesix.home.bean.HomeLotteryResultResponseBean
import retrofit2.http.GET
import retrofit2.http.Query

interface HomeService {
    @GET("sd/home")
    suspend fun getHomeList(): ResponseBean<HomeListResponseBean>

    @GET("sd/homePage/lotteryResult")
    suspend fun getHomeLotteryResult(): ResponseBean<HomeLotteryResultResponseBean>

    /**
     * The year, month and regionType are sent as query parameters, and the response wraps a list
     * of Long values.
     */
    @GET("sd/homePage/lotteryOpenDays")
    suspend fun lotteryOpenDays(@Query("year") year: Int, @Query("month") month: Int, @Query("regionType") regionType: Int): ResponseBean<List<Long>>
}
